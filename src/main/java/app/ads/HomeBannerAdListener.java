package app.ads;

import android.view.View;

import com.tapdaq.sdk.common.TMAdError;
import com.mitedex.tocaboca.ccplay.screens.Home;

import ads.TapdaqBannerListener;

/**
 * Handles banner ad results for the Home screen, including the banner that HomeNativeAdListener
 * loads as a fallback. A failure hides the ad container and the loader. A success places
 * home.bannerAdView in the container.
 */
public class HomeBannerAdListener extends TapdaqBannerListener {

    public final Home home;

    public HomeBannerAdListener(Home home) {
        this.home = home;
    }

    @Override
    public void didFailToLoad(TMAdError tmAdError) {
        super.didFailToLoad(tmAdError);
        home.adContainer.setVisibility(View.GONE);
        home.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void didLoad() {
        super.didLoad();
        // The container may still hold earlier content, so it is emptied before the banner is
        // added.
        home.adContainer.removeAllViews();
        home.adContainer.addView(home.bannerAdView);
        home.loadingView.setVisibility(View.GONE);
    }
}
