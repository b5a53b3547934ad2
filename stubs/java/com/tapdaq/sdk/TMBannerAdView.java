// Stand-in for the Tapdaq SDK's banner view (plain: no ads served).
package com.tapdaq.sdk;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.common.TMBannerAdSizes;
import com.tapdaq.sdk.listeners.TMAdListener;

public class TMBannerAdView extends FrameLayout {
    // Test hook: the next load delivers a banner instead of "no fill".
    public static boolean fill;

    public boolean destroyed;
    public TMBannerAdSizes size;

    public TMBannerAdView(Context context) {
        super(context);
    }

    public void load(Activity activity, String placement, TMBannerAdSizes size, TMAdListener listener) {
        this.size = size;
        final boolean filled = fill;
        fill = false;
        Tapdaq.later(() -> {
            if (filled) {
                listener.didLoad();
            } else {
                listener.didFailToLoad(new TMAdError("No fill"));
            }
        });
    }

    public void destroy(Context context) {
        destroyed = true;
    }
}
