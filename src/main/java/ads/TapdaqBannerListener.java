/*
 * Tapdaq banner listener that only logs a successful load, or the error on failure, under the
 * shared log tag.
 */
package ads;

import android.util.Log;

import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.listeners.TMAdListener;

public class TapdaqBannerListener extends TMAdListener {


    @Override
    public void didFailToLoad(TMAdError tmAdError) {
        Log.d("--->JSON", "didFailToLoad: Banner"+tmAdError.toString());
    }

    @Override
    public void didLoad() {
        Log.d("--->JSON", "didLoad: Banner ");

    }

}
