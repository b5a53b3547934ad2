/*
 * Tapdaq SDK initialisation listener whose two callbacks just hand off to the base class, adding
 * nothing.
 */
package ads;

import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.listeners.TMInitListener;

public class TapdaqInitListener extends TMInitListener {


    @Override
    public void didFailToInitialise(TMAdError tmAdError) {
        super.didFailToInitialise(tmAdError);
    }

    @Override
    public void didInitialise() {
        super.didInitialise();
    }
}
