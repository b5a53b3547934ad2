/*
 * Shows one article whose body is built at run time from JSON, next to a native or banner ad
 * chosen by MainApplication.adNetwork. The content_id intent extra names an array inside
 * MainApplication.contentData. Each element becomes a TextView when its type is text and a
 * Picasso-loaded ImageView otherwise. The first two elements go in the start column and the rest
 * in the end column. On the Tapdaq path a failed native ad falls back to a medium banner, and
 * onDestroy releases whichever Tapdaq ad was kept.
 */
package com.mitedex.tocaboca.ccplay.screens;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.tapdaq.sdk.TMBannerAdView;
import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.common.TMBannerAdSizes;
import com.mitedex.tocaboca.ccplay.MainApplication;
import com.mitedex.tocaboca.ccplay.R;

import ui.BaseActivity;

import ads.AdManager;
import ads.NativeAdLayout;
import ads.TapdaqNativeListener;

import app.ads.DetailsAdListener;

import app.share.ShareHelper;

import org.json.JSONArray;
import org.json.JSONException;

public class Details extends BaseActivity {
  public static final int defaultIndex = 0;
  public Bundle extras;
  public ImageView backButton;
  public ImageView menuButton;
  public FrameLayout adContainer;
  public ShimmerFrameLayout loadingView;
  public LinearLayout startColumn, endColumn;
  public TDMediatedNativeAd nativeAd = null;
  public TMBannerAdView bannerAdView = null;

   @Override
   public void onBackPressed() {
    super.onBackPressed();
    // After the inherited back handling, Articles is started explicitly, so back leads to the
    // list.
    startActivity(new Intent(Details.this, Articles.class));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_details);

     extras = getIntent().getExtras();
    backButton = findViewById(R.id.go_back);
    menuButton = findViewById(R.id.get_menu);
    adContainer = findViewById(R.id.adHolder);
    loadingView =  findViewById(R.id.nativeLoader);

    if(MainApplication.adNetwork.equals("admob")){
      AdManager admobAd = new AdManager(this);
      // AdManager loads the native ad with detailAdUnitId from the downloaded configuration.
      admobAd.loadNativeAd(this, MainApplication.detailAdUnitId);
    }
    else if(MainApplication.adNetwork.equals("tapdaq")){

      if(Tapdaq.getInstance().IsInitialised()) {
        Tapdaq.getInstance().loadMediatedNativeAd(this, getString(R.string.tapdaq_placement), new TapdaqNativeListener() {
          @Override
          public void didLoad(TDMediatedNativeAd nativeAd) {
            super.didLoad(nativeAd);
            Log.d("--->JSON", "didLoad: Native ");

            // If didLoad fires again, the native ad held before is destroyed before the new one is
            // stored. Only the latest ad is kept for onDestroy to release.
            if(Details.this.nativeAd != null){
              Details.this.nativeAd.destroy();
              Details.this.nativeAd = null;
            }
            Details.this.nativeAd = nativeAd;

            NativeAdLayout nativeAdLayout = new NativeAdLayout(Details.this);
            // The ad is rendered into adContainer, and only then is the shimmer hidden.
            nativeAdLayout.render(nativeAd, adContainer);
            loadingView.setVisibility(View.GONE);
          }

          @Override
          public void didFailToLoad(TMAdError error) {
            super.didFailToLoad(error);
            // On failure a MEDIUM banner is loaded into the same slot and kept in bannerAdView so
            // onDestroy can release it.
            bannerAdView = new TMBannerAdView(Details.this);
            bannerAdView.load(Details.this, getString(R.string.tapdaq_placement), TMBannerAdSizes.MEDIUM, new DetailsAdListener(Details.this));

            Log.d("--->JSON", "didFailToLoad: native " + error.toString());
          }
        });
      }
      else{
        // No ad is requested without an initialised SDK, so the loader is hidden at once instead
        // of shimmering with nothing to wait for.
        loadingView.setVisibility(View.GONE);
      }
    }
    else if(MainApplication.adNetwork.equals("startapp")){
      StartAppAd startAppAd = new StartAppAd(this);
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
      // 300 by 250 is the medium rectangle banner size.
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
            ShareHelper.share(Details.this);
        }
    });

    startColumn = findViewById(R.id.content_start);
    endColumn = findViewById(R.id.content_end);

    // When content_id is absent no body is built, and both columns stay empty.
    if(extras.getString("content_id") != null){
      try {
        // getJSONArray throws JSONException when contentData has no such key or the value is not
        // an array. The catch below then keeps any views already added and stops building.
        JSONArray myArray = MainApplication.contentData.getJSONArray(extras.getString("content_id"));
        for(int i = 0; i < myArray.length(); i++){
          if(myArray.getJSONObject(i).getString("type").equals("text")){
            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            Typeface typeface = ResourcesCompat.getFont(this, R.font.montserrat_regular);
            // LayoutParams margins are in pixels, not dp, so this gap looks smaller on dense
            // screens.
            textLayoutParams.bottomMargin = 16;

            TextView textView = new TextView(this);
            textView.setText(myArray.getJSONObject(i).getString("value"));
            // setTextSize takes sp, while setPadding takes raw pixels.
            textView.setTextSize(18);
            textView.setTypeface(typeface);
            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setPadding(8,8,8,8);
            textView.setLayoutParams(textLayoutParams);

            // The index alone picks the column. For a five-element array, elements 0 and 1 go to
            // startColumn and 2, 3 and 4 go to endColumn, whatever their type.
            if(i < 2) {
              startColumn.addView(textView);
            } else {
              endColumn.addView(textView);
            }
          }
          else {
            ImageView imageView = new ImageView(this);
            // Every type other than text is treated as an image URL. Picasso loads it
            // asynchronously with no callback, so the view is added empty and filled in later.
            Picasso.get().load(myArray.getJSONObject(i).getString("value")).into(imageView, null);
            if(i < 2) {
              startColumn.addView(imageView);
            } else {
              endColumn.addView(imageView);
            }
          }
        }
      } catch(JSONException e) {
        e.printStackTrace();
      }
    }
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
