package offerlist;

/**
 * One entry of the offers response, shown as a row by OffersAdapter.
 */
public class Offer {

    public final String name;
    public final String description;
    public final String picture;
    public final String link;

    public Offer(String name, String description, String picture, String link) {
        this.name = name;
        this.description = description;
        this.picture = picture;
        this.link = link;
    }
}
