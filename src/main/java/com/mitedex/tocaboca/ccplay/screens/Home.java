/*
 * Shows a menu with start, privacy and share buttons beside an ad from the provider named in
 * MainApplication.adNetwork. The start button opens the offers list, or opens Start after an
 * interstitial, video or StartApp ad when the provider has one. The admob path keeps an AdManager
 * and the startapp path keeps a StartAppAd, and the start button uses whichever matches the same
 * adNetwork value. Back does nothing here, and privacy and share hand off to other apps through
 * implicit intents.
 */
package com.mitedex.tocaboca.ccplay.screens;

import android.content.Intent;
import android.net.Uri;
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

import app.ads.HomeAdCloseListener;
import app.ads.HomeNativeAdListener;

import app.share.ShareHelper;

public class Home extends BaseActivity {
  public static final int defaultIndex = 0;
  public ImageView menuButton;
  public LinearLayout startButtonLayout;
  public LinearLayout privacyButtonLayout;
  public LinearLayout shareButtonLayout;
  /**
   * Set only on the admob path. The start button uses it only when adNetwork is still admob, so
   * both checks must agree.
   */
  public AdManager admobAd;
  public FrameLayout adContainer;
  public ShimmerFrameLayout loadingView;
  /**
   * Set only on the startapp path and used by the start button under the same adNetwork check.
   */
  public StartAppAd startAppAd;
  public TDMediatedNativeAd nativeAd = null;
  public TMBannerAdView bannerAdView = null;

  @Override
  public void onBackPressed() {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_home);

    // The shared header's back button is hidden because this screen has no back navigation.
    findViewById(R.id.go_back).setVisibility(View.GONE);
    menuButton = findViewById(R.id.get_menu);
    adContainer = findViewById(R.id.adHolder);
    loadingView =  findViewById(R.id.nativeLoader);

    if(MainApplication.adNetwork.equals("admob")){
      admobAd = new AdManager(this);
      admobAd.loadNativeAd(this, MainApplication.homeAdUnitId);
    }
    else if(MainApplication.adNetwork.equals("tapdaq")){

      if(Tapdaq.getInstance().IsInitialised()) {
        // The video is preloaded here so the start button can check isVideoReady when it is
        // pressed.
        Tapdaq.getInstance().loadVideo(this, getString(R.string.tapdaq_placement), new TapdaqVideoListener());
        Tapdaq.getInstance().loadMediatedNativeAd(this, getString(R.string.tapdaq_placement), new HomeNativeAdListener(this));
      }
      else{
        loadingView.setVisibility(View.GONE);
      }
    }
    else if(MainApplication.adNetwork.equals("startapp")){
      startAppAd = new StartAppAd(this);
      startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);

      Banner startAppBanner = new Banner(this, new BannerListener() {
        @Override
        public void onReceiveAd(View view) {
          adContainer.removeAllViews();
          adContainer.addView(view);
          loadingView.setVisibility(View.GONE);
        }

        @Override
        public void onFailedToReceiveAd(View view) {
          loadingView.setVisibility(View.GONE);
        }

        @Override
        public void onImpression(View banner) {
        }

        @Override
        public void onClick(View banner) {
        }
      });
      startAppBanner.loadAd(300, 250);
    }

    menuButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ShareHelper.share(Home.this);
        }
    });

    startButtonLayout = findViewById(R.id.startButton);
    privacyButtonLayout = findViewById(R.id.privacyBtn);
    shareButtonLayout = findViewById(R.id.shareBtn);

    startButtonLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // showOffers defaults to true, so start opens MyOffers with no ad unless the configuration
        // sets it to false.
        if(MainApplication.showOffers){
          startActivity(new Intent(Home.this, MyOffers.class));
        }
        else{
          final Intent intent = new Intent(Home.this, Start.class);
          if(MainApplication.adNetwork.equals("admob")) {
            // The Start intent is passed to AdManager instead of being started here.
            admobAd.showInterstitial(intent, Home.this);
          }
          else if(MainApplication.adNetwork.equals("tapdaq")){
            // If no video is ready, Start opens at once. Otherwise HomeAdCloseListener receives
            // the intent.
            if (Tapdaq.getInstance().isVideoReady(Home.this, getString(R.string.tapdaq_placement))) {
              Tapdaq.getInstance().showVideo(Home.this, getString(R.string.tapdaq_placement), new HomeAdCloseListener(Home.this, intent));
            }
            else{
              startActivity(intent);
              overridePendingTransition(0, 0);
            }
          }
          else if(MainApplication.adNetwork.equals("startapp")){
            // Start is launched first and the StartApp ad is shown after it.
            startActivity(intent);
            overridePendingTransition(0, 0);
            startAppAd.showAd();
          }
        }
      }
    });

    privacyButtonLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Uri privacyPolicyUrl = Uri.parse(getString(R.string.privacy_policy));
        Intent intent = new Intent(Intent.ACTION_VIEW, privacyPolicyUrl);
        startActivity(intent);
      }
    });

    shareButtonLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        try {
          Intent i = new Intent(Intent.ACTION_SEND);
          i.setType("text/plain");
          i.putExtra(Intent.EXTRA_SUBJECT, Home.this.getString(R.string.app_name));
          String sAux = "\nLet me recommend you this application\n\n";
          // The shared text is a Play Store link built from the running package name, so it
          // follows the package id without any edit.
          sAux = sAux + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + "\n\n";
          i.putExtra(Intent.EXTRA_TEXT, sAux);
          startActivity(Intent.createChooser(i, "choose one"));
        } catch(Exception e) {
          e.toString();
        }
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The ad views are removed before the ads they display are destroyed.
    adContainer.removeAllViews();
    if(nativeAd != null) {
      nativeAd.destroy();
    }
    if(bannerAdView !=  null) {
      bannerAdView.destroy(this);
    }
  }
}
