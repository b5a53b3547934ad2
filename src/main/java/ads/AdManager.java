/*
 * Loads and shows Google Mobile Ads formats for an activity: interstitials shown between screens,
 * and a native ad placed in the activity's ad holder, with a medium-rectangle banner as the
 * fallback. Building an instance starts an interstitial load at once. The loaded interstitial sits
 * in a static field that every instance shares, so any instance can show an ad that another one
 * loaded. showInterstitial ends by opening the given intent in each of its paths and requests the
 * next interstitial after a show. loadNativeAd uses the nativeLoader shimmer without a null check,
 * so the activity layout must contain that view.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mitedex.tocaboca.ccplay.MainApplication;
import com.mitedex.tocaboca.ccplay.R;

public class AdManager {
    /**
     * Static and shared by every AdManager; holds the last interstitial that loaded, or null when
     * none is ready or the latest load failed.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Activity given to the constructor; it is the AdLoader context and the source of views in the
     * native-failure fallback, even when loadNativeAd receives a different activity.
     */
    public Activity activity;
    /**
     * Native ad now on screen; it is destroyed when a newer one arrives, so only one is kept alive
     * at a time.
     */
    public NativeAd nativeAd;
    /**
     * Static; set by each loadInterstitial call to the unit id chosen by the step cycle.
     */
    public static String adUnitId;


    public AdManager(Activity activity) {
        this.activity = activity;

        // Starting the load here gives the first showInterstitial call a chance to find an ad
        // ready.
        loadInterstitial(activity);
    }

    /**
     * Requests an interstitial, choosing one of three unit ids by stepping
     * MainApplication.interstitialStep.
     */
    public void loadInterstitial(final Activity activity){
        Log.d("--->JSON", "loadInterstitialAd: loading");
        AdRequest adRequest = new AdRequest.Builder().build();

        // The step works as a cycle. 2 picks unit two, 3 picks unit three, and any other value
        // picks unit one; each case stores the next step. Starting from 0, successive loads use
        // units one, two, three, then one again.
        switch (MainApplication.interstitialStep){
            case 3:
                MainApplication.interstitialStep=1;
                adUnitId=MainApplication.interstitialAdUnitIdThree;
                break;
            case 2:
                MainApplication.interstitialStep=3;
                adUnitId = MainApplication.interstitialAdUnitIdTwo;
                break;
            default:
                MainApplication.interstitialStep=2;
                adUnitId = MainApplication.interstitialAdUnitIdOne;
                break;
        }

        // The load is asynchronous, and both callbacks overwrite the shared static field, so a
        // later show sees whichever result arrived last.
        InterstitialAd.load(activity,adUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd1) {
                        // The parameter's distinct name keeps it from shadowing the static field
                        // it is stored in.
                        interstitialAd = interstitialAd1;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("--->JSON", "onAdFailedToLoad: "+loadAdError.toString());

                        // A null field sends the next showInterstitial down the no-ad path, which
                        // opens the intent at once and retries the load.
                        interstitialAd = null;
                    }
                });
    }




    /**
     * Shows the ready interstitial and opens the intent once it closes; with none ready, it opens
     * the intent straight away. overridePendingTransition(0,0) turns off the screen-change
     * animation in every path.
     */
    public void showInterstitial(final Intent intent,final Activity activity){
        if(interstitialAd!=null) {
            interstitialAd.show(activity);
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {

                    // Waiting for dismissal keeps the next screen from opening while the ad still
                    // covers the activity.
                    activity.startActivity(intent);
                    activity.overridePendingTransition(0,0);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show still navigates, so moving to the next screen never hangs on
                    // the ad.
                    activity.startActivity(intent);
                    activity.overridePendingTransition(0,0);

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // An interstitial is shown only once, so the field is cleared as soon as it is
                    // on screen and the next load starts right away.
                    interstitialAd=null;
                    loadInterstitial(activity);
                }
            });
        }
        else {
            // This load also advances the unit-id step, so each call without a ready ad moves the
            // cycle on by one.
            loadInterstitial(activity);
            activity.startActivity(intent);
            activity.overridePendingTransition(0,0);
        }

    }







    /**
     * Shows the shimmer placeholder and requests one native ad for adUnitId, which shadows the
     * static field of the same name. On success the ad is bound into adHolder; on failure a
     * medium-rectangle banner loads into the same holder.
     */
    public void loadNativeAd(final Activity activity,String adUnitId) {
        final ShimmerFrameLayout loader = activity.findViewById(R.id.nativeLoader);
        loader.setVisibility(View.VISIBLE);
        loader.startShimmer();



        // On the success path, binding is skipped entirely when the layout has no adHolder view.
        final FrameLayout frameLayout = activity.findViewById(R.id.adHolder);

        // setStartMuted(false) makes native video ads start with sound on.
        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(false).build();

        NativeAdOptions adOptions =
                new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();


        // The loader is built with this.activity, the constructor's activity, while the views come
        // from the activity argument.
        AdLoader adLoader = new AdLoader.Builder(this.activity, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    // OnLoadedListener implementation.
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd1) {
                        // The old ad is released before the field is replaced, since nothing else
                        // keeps a reference to it.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        loader.stopShimmer();
                        loader.setVisibility(View.GONE);
                        nativeAd=nativeAd1;

                        if(frameLayout!=null){
                            frameLayout.setVisibility(View.VISIBLE);

                            // Inflated with no parent, so the layout params are set when the view
                            // is added to frameLayout.
                            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_native_ad, null);

                            // bind the asset views of the native ad layout
                            adView.setMediaView(adView.findViewById(R.id.ad_media));
                            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                            adView.setBodyView(adView.findViewById(R.id.ad_body));
                            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                            adView.setPriceView(adView.findViewById(R.id.ad_price));
                            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                            adView.setStoreView(adView.findViewById(R.id.ad_store));
                            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

                            // Missing text assets use INVISIBLE, which keeps their space, so the
                            // layout does not shift between ads.
                            if (nativeAd.getBody() == null) {
                                adView.getBodyView().setVisibility(View.INVISIBLE);
                            } else {
                                adView.getBodyView().setVisibility(View.VISIBLE);
                                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                            }

                            if (nativeAd.getCallToAction() == null) {
                                adView.getCallToActionView().setVisibility(View.INVISIBLE);
                            } else {
                                adView.getCallToActionView().setVisibility(View.VISIBLE);
                                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                            }

                            // The icon alone uses GONE when absent, so its space collapses, unlike
                            // the other assets.
                            if (nativeAd.getIcon() == null) {
                                adView.getIconView().setVisibility(View.GONE);
                            } else {
                                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                                adView.getIconView().setVisibility(View.VISIBLE);
                            }

                            if (nativeAd.getPrice() == null) {
                                adView.getPriceView().setVisibility(View.INVISIBLE);
                            } else {
                                adView.getPriceView().setVisibility(View.VISIBLE);
                                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                            }

                            if (nativeAd.getStore() == null) {
                                adView.getStoreView().setVisibility(View.INVISIBLE);
                            } else {
                                adView.getStoreView().setVisibility(View.VISIBLE);
                                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
                            }

                            if (nativeAd.getStarRating() == null) {
                                adView.getStarRatingView().setVisibility(View.INVISIBLE);
                            } else {
                                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                                adView.getStarRatingView().setVisibility(View.VISIBLE);
                            }

                            if (nativeAd.getAdvertiser() == null) {
                                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                            } else {
                                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                                adView.getAdvertiserView().setVisibility(View.VISIBLE);
                            }

                            // Called after every asset view is registered and filled, so the SDK
                            // attaches the ad to views that already hold its content.
                            adView.setNativeAd(nativeAd);
                            // The previous ad's view goes with it, so the holder shows this ad alone.
                            frameLayout.removeAllViews();
                            frameLayout.addView(adView);
                        }

                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        // When the native load fails, a MEDIUM_RECTANGLE banner using
                        // MainApplication.rectAdUnitId is added to the same holder instead.
                        Activity activity = AdManager.this.activity;


                        // The loader is looked up in the constructor's activity, matching the
                        // activity used just above.
                        ShimmerFrameLayout loader = activity.findViewById(R.id.nativeLoader);


                        AdView adView = new AdView(activity);
                        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        adView.setAdUnitId(MainApplication.rectAdUnitId);


                        // The banner is added before it loads; BannerLoadListener reveals the
                        // holder only if the banner arrives.
                        frameLayout.addView(adView);
                        AdRequest adRequest = new AdRequest.Builder().build();

                        // This listener stops the shimmer on either outcome, so the placeholder is
                        // gone after the fallback resolves.
                        adView.setAdListener(new BannerLoadListener(AdManager.this,loader,frameLayout));
                        adView.loadAd(adRequest);


                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .withNativeAdOptions(adOptions)
                    .build();

        // A single request; the result arrives through the native listener or through
        // onAdFailedToLoad above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }






}
