package model;

/**
 * One category of the config's "categories" list. content is the key of its blocks in
 * MainApplication.contentData.
 */
public class Category {

    public final String title;
    public final String image;
    public final String content;

    public Category(String title, String image, String content) {
        this.title = title;
        this.image = image;
        this.content = content;
    }
}
