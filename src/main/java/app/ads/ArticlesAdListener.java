/*
 * Handles banner ad results for the Articles screen by changing that screen's public views. A
 * failed load hides both the ad container and the loading view. A successful load puts
 * bannerAdView into the container, shows the container and hides the loader.
 */
package app.ads;

import android.view.View;

import com.tapdaq.sdk.common.TMAdError;
import com.mitedex.tocaboca.ccplay.screens.Articles;

import ads.TapdaqBannerListener;

public class ArticlesAdListener extends TapdaqBannerListener {

    public final Articles articles;

    public ArticlesAdListener(Articles articles) {
        this.articles = articles;
    }

    @Override
    public void didFailToLoad(TMAdError tmAdError) {
        super.didFailToLoad(tmAdError);
        articles.adContainer.setVisibility(View.GONE);
        articles.adLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void didLoad() {
        super.didLoad();
        // Clearing first leaves the banner as the container's only child, even when didLoad runs
        // more than once.
        articles.adContainer.removeAllViews();
        articles.adContainer.addView(articles.bannerAdView);
        articles.adContainer.setVisibility(View.VISIBLE);
        articles.adLoadingView.setVisibility(View.GONE);
    }
}
