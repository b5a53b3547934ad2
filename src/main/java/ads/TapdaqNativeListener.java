/*
 * Tapdaq native-ad listener that only logs load results; the native ad passed to didLoad is
 * neither rendered nor stored.
 */
package ads;

import android.util.Log;

import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.listeners.TMAdListener;

public class TapdaqNativeListener extends TMAdListener {



    @Override
    public void didFailToLoad(TMAdError tmAdError) {
        Log.d("--->JSON", "didFailToLoad: Native"+tmAdError.toString());

    }

    @Override
    public void didLoad(TDMediatedNativeAd tdMediatedNativeAd) {
        Log.d("--->JSON", "didLoad: Native");
    }


}
