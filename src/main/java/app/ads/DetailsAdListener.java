/*
 * Handles banner ad results for the Details screen. A failure hides the ad container and the
 * loading view. A success puts bannerAdView into the container and hides the loader, and leaves
 * the container's visibility as it was.
 */
package app.ads;

import android.view.View;

import com.tapdaq.sdk.common.TMAdError;
import com.mitedex.tocaboca.ccplay.screens.Details;

import ads.TapdaqBannerListener;

public class DetailsAdListener extends TapdaqBannerListener {

    public final Details details;

    public DetailsAdListener(Details details) {
        this.details = details;
    }

    @Override
    public void didFailToLoad(TMAdError tmAdError) {
        super.didFailToLoad(tmAdError);
        details.adContainer.setVisibility(View.GONE);
        details.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void didLoad() {
        super.didLoad();
        // Removing old children first keeps the banner as the single view in adContainer across
        // repeated loads.
        details.adContainer.removeAllViews();
        details.adContainer.addView(details.bannerAdView);
        details.loadingView.setVisibility(View.GONE);
    }
}
