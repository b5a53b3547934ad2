// Stand-in for AdMob's native ad loader (plain: every load answers "no fill" unless a test set fill).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    // A test sets an ad here to have the next load deliver it; the load clears it.
    public static NativeAd fill;

    public final String adUnitId;
    public final NativeAd.OnNativeAdLoadedListener listener;
    public final AdListener adListener;
    public final NativeAdOptions options;

    AdLoader(Builder b) {
        adUnitId = b.adUnitId;
        listener = b.listener;
        adListener = b.adListener;
        options = b.options;
    }

    /**
     * The request is ignored and nothing is fetched, unlike AdMob; the result comes only from
     * fill, and an ad with no native listener set is reported as no fill.
     */
    public void loadAd(AdRequest request) {
        final NativeAd ad = fill;
        fill = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null && listener != null) {
                listener.onNativeAdLoaded(ad);
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            }
        });
    }

    public static class Builder {
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener listener;
        AdListener adListener;
        NativeAdOptions options;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.options = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
