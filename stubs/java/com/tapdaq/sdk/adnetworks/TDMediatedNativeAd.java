// Stand-in for the Tapdaq SDK's native ad: a test fills the public fields and hands it to Tapdaq.fillNative.
package com.tapdaq.sdk.adnetworks;

import android.content.Context;
import android.view.View;

import java.util.List;

public class TDMediatedNativeAd {
    public View adView;
    public View mediaView;
    public View appIconView;
    public List<TDMediatedNativeAdImage> images;
    public String title;
    public String subtitle;
    public String body;
    public String callToAction;
    public String price;
    public String store;
    public VideoController videoController = new VideoController();
    // Recorded calls.
    public View registeredView;
    public boolean impressionTracked;
    public boolean destroyed;

    public static class VideoController {
        public boolean hasVideo;
        public boolean played;

        public boolean hasVideoContent() {
            return hasVideo;
        }

        public void play() {
            played = true;
        }
    }

    public View getAdView() {
        return adView;
    }

    public View getMediaView() {
        return mediaView;
    }

    public View getAppIconView() {
        return appIconView;
    }

    public List<TDMediatedNativeAdImage> getImages() {
        return images;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getPrice() {
        return price;
    }

    public String getStore() {
        return store;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    /**
     * registerView, trackImpression, destroy and the video controller's play only record the call
     * in a field; nothing is wired to the view, reported or released.
     */
    public void registerView(View view) {
        registeredView = view;
    }

    public void trackImpression(Context context) {
        impressionTracked = true;
    }

    public void destroy() {
        destroyed = true;
    }
}
