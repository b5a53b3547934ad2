// Stand-in for the Tapdaq SDK's entry point (plain: initialises, serves no ads).
package com.tapdaq.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.listeners.TMAdListener;
import com.tapdaq.sdk.listeners.TMInitListener;

public class Tapdaq {
    // Test hooks: failInit makes initialize fail; fillVideo / fillNative are consumed by the next load.
    public static boolean failInit;
    public static boolean fillVideo;
    public static TDMediatedNativeAd fillNative;

    private static Tapdaq instance;

    private final TapdaqConfig config = new TapdaqConfig();
    private boolean initialised;
    private boolean videoReady;

    public static Tapdaq getInstance() {
        if (instance == null) {
            instance = new Tapdaq();
        }
        return instance;
    }

    // Drops the singleton and the test hooks.
    public static void reset() {
        instance = null;
        failInit = false;
        fillVideo = false;
        fillNative = null;
    }

    static void later(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public TapdaqConfig config() {
        return config;
    }

    /**
     * The appId, clientKey and config arguments are ignored; the outcome comes only from failInit,
     * read at call time, and is posted to the main looper.
     */
    public void initialize(Activity activity, String appId, String clientKey, TapdaqConfig config,
            TMInitListener listener) {
        final boolean fail = failInit;
        later(() -> {
            if (fail) {
                listener.didFailToInitialise(new TMAdError("Initialisation failed"));
            } else {
                initialised = true;
                listener.didInitialise();
            }
        });
    }

    public boolean IsInitialised() {
        return initialised;
    }

    public void loadVideo(Activity activity, String placement, TMAdListener listener) {
        final boolean fill = fillVideo;
        fillVideo = false;
        later(() -> {
            if (fill) {
                videoReady = true;
                listener.didLoad();
            } else {
                listener.didFailToLoad(new TMAdError("No fill"));
            }
        });
    }

    public boolean isVideoReady(Activity activity, String placement) {
        return videoReady;
    }

    /**
     * Nothing is shown: a ready video goes straight to didClose, and readiness is cleared even on
     * failure.
     */
    public void showVideo(Activity activity, String placement, TMAdListener listener) {
        final boolean ready = videoReady;
        videoReady = false;
        later(() -> {
            if (ready) {
                listener.didClose();
            } else {
                listener.didFailToDisplay(new TMAdError("No video ready"));
            }
        });
    }

    public void loadMediatedNativeAd(Activity activity, String placement, TMAdListener listener) {
        final TDMediatedNativeAd ad = fillNative;
        fillNative = null;
        later(() -> {
            if (ad != null) {
                listener.didLoad(ad);
            } else {
                listener.didFailToLoad(new TMAdError("No fill"));
            }
        });
    }
}
