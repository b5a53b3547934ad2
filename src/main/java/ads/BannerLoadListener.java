/*
 * Ad listener for the fallback banner. It stops and hides the shimmer placeholder whether the load
 * succeeds or fails, and makes the holder visible only on success.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class BannerLoadListener extends AdListener {

        public final ShimmerFrameLayout loader;
        public final FrameLayout container;

        public BannerLoadListener(AdManager adManager,ShimmerFrameLayout loader,FrameLayout nativeContainer){
            super();

            this.loader =loader;
            container=nativeContainer;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {

            this.loader.stopShimmer();
            loader.setVisibility(View.GONE);
        }

        @Override
        public void onAdLoaded() {
            this.loader.stopShimmer();
            loader.setVisibility(View.GONE);
            // A failed banner never reaches this line, so the holder keeps whatever visibility it
            // had.
            container.setVisibility(View.VISIBLE);
        }
    }
