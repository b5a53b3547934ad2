package app.ads;

import android.view.View;

import com.tapdaq.sdk.common.TMAdError;
import com.mitedex.tocaboca.ccplay.screens.Start;

import ads.TapdaqBannerListener;

/**
 * Handles banner ad results for the Start screen, including the fallback banner that
 * StartNativeAdListener loads. A failure hides adHolder and nativeLoader. A success places
 * start.bannerAd in adHolder.
 */
public class StartBannerAdListener extends TapdaqBannerListener {

    public final Start start;

    public StartBannerAdListener(Start start) {
        this.start = start;
    }

    @Override
    public void didFailToLoad(TMAdError tmAdError) {
        super.didFailToLoad(tmAdError);
        start.adHolder.setVisibility(View.GONE);
        start.nativeLoader.setVisibility(View.GONE);
    }

    @Override
    public void didLoad() {
        super.didLoad();
        // adHolder is emptied first so the banner is its only child, even after an earlier native
        // ad or banner.
        start.adHolder.removeAllViews();
        start.adHolder.addView(start.bannerAd);
        start.nativeLoader.setVisibility(View.GONE);
    }
}
