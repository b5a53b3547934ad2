package ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Handles results the same way as BannerLoadListener and also logs the load error. The adManager
 * argument is not stored.
 */
public class BannerAdListener extends AdListener {

        public final ShimmerFrameLayout loader;
        public final FrameLayout container;

    /**
     *
     * @param adManager reference to adManager class
     * @param loader loading field animation
     * @param nativeContainer container shown once the ad has loaded
     *
     */
        public BannerAdListener(AdManager adManager,ShimmerFrameLayout loader,FrameLayout nativeContainer){
            super();

            this.loader =loader;
            container=nativeContainer;
        }

    /**
     * failure loading ad
     * @param loadAdError error from ad-load
     */
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {

            // On failure only the loader is hidden; the container keeps whatever visibility it
            // had.
            this.loader.stopShimmer();
            loader.setVisibility(View.GONE);

            Log.d("--->JSON", "onAdFailedToLoad: banner "+loadAdError.toString());
        }

    /**
     * ad loaded properly, stops animation and shows ad
     */
        @Override
        public void onAdLoaded() {
            this.loader.stopShimmer();
            loader.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
        }
    }
