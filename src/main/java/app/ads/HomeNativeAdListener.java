/*
 * Handles native ad results for Home. On success it destroys any native ad already held, stores
 * the new one in home.nativeAd and renders it into adContainer through NativeAdLayout. On failure
 * it creates a new banner view, and HomeBannerAdListener then handles that banner's own result.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.tapdaq.sdk.TMBannerAdView;
import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.common.TMBannerAdSizes;
import com.mitedex.tocaboca.ccplay.R;
import com.mitedex.tocaboca.ccplay.screens.Home;

import ads.NativeAdLayout;
import ads.TapdaqNativeListener;

public class HomeNativeAdListener extends TapdaqNativeListener {

    public final Home home;

    public HomeNativeAdListener(Home home) {
        this.home = home;
    }

    @Override
    public void didFailToLoad(TMAdError tmAdError) {
        super.didFailToLoad(tmAdError);
        // Fall back to a banner when no native ad is available
        home.bannerAdView = new TMBannerAdView(home);
        // The banner is requested at MEDIUM size with the placement from resources. Each native
        // failure replaces home.bannerAdView with a fresh view before loading.
        home.bannerAdView.load(home, home.getString(R.string.tapdaq_placement), TMBannerAdSizes.MEDIUM, new HomeBannerAdListener(home));
    }

    @Override
    public void didLoad(TDMediatedNativeAd tdMediatedNativeAd) {
        super.didLoad(tdMediatedNativeAd);
        Log.d("--->JSON", "didLoad: ");
        // Destroying the previous ad before overwriting the field means Home holds only one native
        // ad at a time. The null check covers the first load.
        if (home.nativeAd != null) {
            home.nativeAd.destroy();
        }
        home.nativeAd = tdMediatedNativeAd;

        NativeAdLayout nativeLayout = new NativeAdLayout(home);

        // Rendering reads home.nativeAd, so the field must be assigned before this call.
        nativeLayout.render(home.nativeAd, home.adContainer);

        home.loadingView.setVisibility(View.GONE);
    }
}
