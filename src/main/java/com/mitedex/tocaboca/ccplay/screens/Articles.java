/*
 * Shows the category list with a banner ad from the provider named in MainApplication.adNetwork.
 * onCreate loads an adaptive AdMob banner, a Tapdaq banner plus a preloaded video, or a StartApp
 * banner. It then wires the back and share buttons and fills a vertical RecyclerView from
 * MainApplication.categories. Back navigation starts Home, and onDestroy releases the Tapdaq
 * banner when one was created.
 */
package com.mitedex.tocaboca.ccplay.screens;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.tapdaq.sdk.TMBannerAdView;
import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.common.TMBannerAdSizes;
import com.mitedex.tocaboca.ccplay.MainApplication;
import com.mitedex.tocaboca.ccplay.R;

import ui.BaseActivity;

import ads.AdManager;
import ads.BannerAdListener;
import ads.TapdaqVideoListener;

import app.ads.ArticlesAdListener;

import app.articles.ArticlesAdapter;

import app.share.ShareHelper;

public class Articles extends BaseActivity {
  public RecyclerView recyclerView;
  public ArticlesAdapter adapter;
  public RecyclerView.LayoutManager layoutManager;
  public ImageView backButton;
  public ImageView menuButton;
  public FrameLayout adContainer;
  public ShimmerFrameLayout adLoadingView;
  /**
   * Set only on the Tapdaq path when the SDK is already initialised, otherwise null, which is why
   * onDestroy checks it.
   */
  public TMBannerAdView bannerAdView;

  @Override
  public void onBackPressed() {
    // Runs the inherited back handling and then starts Home with no transition animation, so back
    // leads to Home whatever screen opened this one.
    super.onBackPressed();
    startActivity(new Intent(Articles.this, Home.class));
    overridePendingTransition(0, 0);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_articles);

    backButton = findViewById(R.id.go_back);
    menuButton = findViewById(R.id.get_menu);
    adContainer = findViewById(R.id.adHolder);
    adLoadingView = findViewById(R.id.bannerAdLoading);

    // adNetwork must match one of the three strings exactly; any other value loads no ad on this
    // screen.
    if(MainApplication.adNetwork.equals("admob")){
      AdManager admobAd = new AdManager(this);
      FrameLayout container = adContainer;
      String adUnitId = MainApplication.articleAdUnitId;
      ShimmerFrameLayout loadingLayout = findViewById(R.id.bannerAdLoading);
      loadingLayout.setVisibility(View.VISIBLE);
      loadingLayout.startShimmer();
      BaseAdView adView = new AdView(this);
      Display display = admobAd.activity.getWindowManager().getDefaultDisplay();
      DisplayMetrics metrics = new DisplayMetrics();
      display.getMetrics(metrics);
      // Width in dp is pixels divided by density. For example, 1080 px at density 2.75 gives 392
      // dp, so the adaptive banner spans the full screen width.
      int adWidth = (int) (metrics.widthPixels / metrics.density);
      adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(admobAd.activity, adWidth));
      adView.setAdUnitId(adUnitId);
      container.addView(adView);
      AdRequest adRequest = new AdRequest.Builder().build();
      // The listener is attached before loadAd so no callback is missed.
      adView.setAdListener(new BannerAdListener(admobAd, loadingLayout, container));
      adView.loadAd(adRequest);
    }
    else if(MainApplication.adNetwork.equals("tapdaq")){

      // Nothing is requested while the Tapdaq SDK is not initialised.
      if(Tapdaq.getInstance().IsInitialised()) {
        Tapdaq.getInstance().loadVideo(this, getString(R.string.tapdaq_placement), new TapdaqVideoListener());

        bannerAdView = new TMBannerAdView(this);
        bannerAdView.load(this, getString(R.string.tapdaq_placement), TMBannerAdSizes.STANDARD, new ArticlesAdListener(this));
      }

    }
    else if(MainApplication.adNetwork.equals("startapp")){
      StartAppAd startAppAd = new StartAppAd(this);
      Banner startAppBanner = new Banner(this, new BannerListener() {
        @Override
        public void onReceiveAd(View view) {
          // Clears the container first so a repeated onReceiveAd replaces the banner instead of
          // stacking a second one.
          adContainer.removeAllViews();
          adContainer.addView(view);
          // The shimmer is hidden whether the banner arrives or fails, so it never keeps running
          // after a result.
          adLoadingView.setVisibility(View.GONE);
        }

        @Override
        public void onFailedToReceiveAd(View view) {
          adLoadingView.setVisibility(View.GONE);
        }

        @Override
        public void onImpression(View banner) {
        }

        @Override
        public void onClick(View banner) {
        }
      });

      // 728 by 90 is the standard leaderboard banner size.
      startAppBanner.loadAd(728, 90);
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
            ShareHelper.share(Articles.this);
        }
    });

    recyclerView = findViewById(R.id.recyclerView);
    layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

    adapter = new ArticlesAdapter(this);
    // Copies the categories as they are now; categories added later only show on a new Articles
    // screen.
    adapter.items.addAll(MainApplication.categories);
    adapter.notifyDataSetChanged();

    // The adapter already holds its items before it is attached, so the first layout shows the
    // full list.
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(layoutManager);
  }

  @Override
  public void onDestroy() {
    // The Tapdaq banner is released before the inherited onDestroy runs.
    if(bannerAdView != null) {
      bannerAdView.destroy(this);
    }
    super.onDestroy();
  }
}
