/*
 * Handles native ad results for Start. On success it destroys any native ad already held, stores
 * the new one in start.nativeAd and renders it into adHolder through NativeAdLayout. On failure it
 * creates a new banner view, and StartBannerAdListener then handles that banner's own result.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.tapdaq.sdk.TMBannerAdView;
import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.common.TMBannerAdSizes;
import com.mitedex.tocaboca.ccplay.R;
import com.mitedex.tocaboca.ccplay.screens.Start;

import ads.NativeAdLayout;
import ads.TapdaqNativeListener;

public class StartNativeAdListener extends TapdaqNativeListener {

    public final Start start;

    public StartNativeAdListener(Start start) {
        this.start = start;
    }

    @Override
    public void didFailToLoad(TMAdError tmAdError) {
        super.didFailToLoad(tmAdError);
        // Fall back to a banner when no native ad is available
        start.bannerAd = new TMBannerAdView(start);
        // The banner is requested at MEDIUM size with the placement from resources. Each native
        // failure replaces start.bannerAd with a fresh view before loading.
        start.bannerAd.load(start, start.getString(R.string.tapdaq_placement), TMBannerAdSizes.MEDIUM, new StartBannerAdListener(start));
    }

    @Override
    public void didLoad(TDMediatedNativeAd tdMediatedNativeAd) {
        super.didLoad(tdMediatedNativeAd);
        Log.d("--->JSON", "didLoad: ");
        // Destroying the previous ad before overwriting the field means Start holds only one
        // native ad at a time. The null check covers the first load.
        if (start.nativeAd != null) {
            start.nativeAd.destroy();
        }
        start.nativeAd = tdMediatedNativeAd;

        NativeAdLayout nativeLayout = new NativeAdLayout(start);

        // Rendering reads start.nativeAd, so the field has to be assigned before this call.
        nativeLayout.render(start.nativeAd, start.adHolder);

        start.nativeLoader.setVisibility(View.GONE);
    }
}
