// Stand-in for the Tapdaq SDK's native ad image (a drawable or a URL).
package com.tapdaq.sdk.adnetworks;

import android.graphics.drawable.Drawable;

public class TDMediatedNativeAdImage {
    private final Drawable drawable;
    private final String url;

    public TDMediatedNativeAdImage(Drawable drawable, String url) {
        this.drawable = drawable;
        this.url = url;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public String getUrl() {
        return url;
    }
}
