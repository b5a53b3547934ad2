// Stand-in for Picasso's Callback: told how an image load ended.
package com.squareup.picasso;

public interface e_2 {

    void onSuccess();

    void onError(Exception e);
}
