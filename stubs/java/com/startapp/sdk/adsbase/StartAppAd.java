// Stand-in for the StartApp SDK's full-screen ad (plain: nothing loads, nothing is shown).
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    // Test hooks: how often any StartAppAd was asked to load and to show.
    public static int loadRequests;
    public static int showRequests;

    public enum AdMode {
        AUTOMATIC
    }

    public StartAppAd(Context context) {}

    public void loadAd(AdMode mode) {
        loadRequests++;
    }

    public void showAd() {
        showRequests++;
    }
}
