/*
 * Loads an ad from the network named by MainApplication.adNetwork ("admob", "tapdaq" or
 * "startapp") while nativeLoader shimmers, and wires three controls: back, share, and a channel
 * entry that opens Articles. The channel click repeats the same network test, and admobAd and
 * startAppAd are created only in their own branch, so the value must stay the same as it was in
 * onCreate. Any other value loads no ad and leaves the channel click doing nothing. A null value
 * throws at the first equals call.
 */
package com.mitedex.tocaboca.ccplay.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.tapdaq.sdk.TMBannerAdView;
import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;
import com.mitedex.tocaboca.ccplay.MainApplication;
import com.mitedex.tocaboca.ccplay.R;

import ui.BaseActivity;

import ads.AdManager;
import ads.TapdaqVideoListener;

import app.ads.StartNativeAdListener;
import app.ads.StartAdCloseListener;

public class Start extends BaseActivity {

    public static final int UNUSED_INDEX = 0;
    public FrameLayout adHolder;
    public LinearLayout channelButton;
    public ImageView backButton;
    public ImageView menuButton;
    public ShimmerFrameLayout nativeLoader;
    /**
     * Both start null, and onCreate never assigns them, so onDestroy checks each one before
     * destroying it.
     */
    public TDMediatedNativeAd nativeAd = null;
    public TMBannerAdView bannerAd = null;
    public StartAppAd startAppAd;
    public AdManager admobAd;

    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs first, then Home starts with no transition animation; the
        // back button reuses this path.
        super.onBackPressed();
        startActivity(new Intent(Start.this, Home.class));
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        channelButton = (LinearLayout) findViewById(R.id.channel1);
        backButton = (ImageView) findViewById(R.id.go_back);
        menuButton = (ImageView) findViewById(R.id.get_menu);
        adHolder = (FrameLayout) findViewById(R.id.adHolder);
        nativeLoader = (ShimmerFrameLayout) findViewById(R.id.nativeLoader);

        if (MainApplication.adNetwork.equals("admob")) {
            admobAd = new AdManager(this);
            // The same AdManager instance later shows the interstitial from the channel click.
            admobAd.loadNativeAd(this, MainApplication.startAdUnitId);
        }
        else if (MainApplication.adNetwork.equals("tapdaq")) {
            // Nothing loads until Tapdaq is initialised; otherwise the shimmer is hidden and no ad
            // appears.
            if(Tapdaq.getInstance().IsInitialised()) {
                // The video is preloaded for the same placement that the channel click checks with
                // isVideoReady.
                Tapdaq.getInstance().loadVideo(this, getString(R.string.tapdaq_placement), new TapdaqVideoListener());
                Tapdaq.getInstance().loadMediatedNativeAd(this, getString(R.string.tapdaq_placement), new StartNativeAdListener(this));
            }
            else {
                nativeLoader.setVisibility(View.GONE);
            }
        }
        else if (MainApplication.adNetwork.equals("startapp")) {
            startAppAd = new StartAppAd(this);
            // Preloads the ad that the channel click shows with showAd().
            startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);

            Banner startAppBanner = new Banner(Start.this, new BannerListener() {
                @Override
                public void onReceiveAd(View view) {
                    // Clears any earlier view so only the latest banner stays, then stops the
                    // shimmer.
                    adHolder.removeAllViews();
                    adHolder.addView(view);
                    nativeLoader.setVisibility(View.GONE);
                }

                @Override
                public void onFailedToReceiveAd(View view) {
                    // On failure only the shimmer is hidden, and adHolder keeps whatever it
                    // already held.
                    nativeLoader.setVisibility(View.GONE);
                }

                @Override
                public void onClick(View view) { }

                @Override
                public void onImpression(View view) { }
            });
            // Requests a 300 by 250 banner.
            startAppBanner.loadAd(300, 250);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                app.share.ShareHelper.share(Start.this);
            }
        });

        channelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Start.this, Articles.class);
                if (MainApplication.adNetwork.equals("admob")) {
                    admobAd.showInterstitial(intent, Start.this);
                }
                else if (MainApplication.adNetwork.equals("tapdaq")) {
                    // Shows the video only when it is ready for this placement, passing the
                    // Articles intent to the close listener; otherwise Articles opens at once.
                    if (Tapdaq.getInstance().isVideoReady(Start.this, getString(R.string.tapdaq_placement))) {
                        Tapdaq.getInstance().showVideo(Start.this, getString(R.string.tapdaq_placement), new StartAdCloseListener(Start.this, intent));
                    }
                    else {
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                    }
                }
                else if (MainApplication.adNetwork.equals("startapp")) {
                    // Articles is started before showAd() is called.
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    startAppAd.showAd();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Ad views are removed from the holder before the ad objects are destroyed.
        adHolder.removeAllViews();
        if (nativeAd != null)
            nativeAd.destroy();
        if (bannerAd!=null)
            bannerAd.destroy(this);
    }
}
