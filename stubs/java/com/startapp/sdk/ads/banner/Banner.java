// Stand-in for the StartApp SDK's banner view (plain: no ads served).
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    // Test hook: the next load delivers a banner instead of "no fill".
    public static boolean fill;

    private final BannerListener listener;

    public Banner(Context context, BannerListener listener) {
        super(context);
        this.listener = listener;
    }

    public void loadAd(int width, int height) {
        final boolean filled = fill;
        fill = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }
}
