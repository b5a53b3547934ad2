/*
 * Tapdaq video-ad listener that logs load success and failure; its close and display-failure
 * callbacks have empty bodies.
 */
package ads;

import android.util.Log;

import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.listeners.TMAdListener;

public class TapdaqVideoListener extends TMAdListener {

    @Override
    public void didLoad() {
        Log.d("--->JSON", "didLoad: Video");

    }

    @Override
    public void didFailToLoad(TMAdError tmAdError){
        Log.d("--->JSON", "didFailToLoad: Video"+tmAdError.toString());

    }

    @Override
    public void didClose() {
    }

    @Override
    public void didFailToDisplay(TMAdError tmAdError) {
    }
}
