// Stand-in for Picasso: the shared instance that starts image requests.
package com.squareup.picasso;

public class l_2 {

    private static final l_2 INSTANCE = new l_2();

    public static l_2 d() {
        return INSTANCE;
    }

    public RequestCreator e(String url) {
        return new RequestCreator(url);
    }
}
