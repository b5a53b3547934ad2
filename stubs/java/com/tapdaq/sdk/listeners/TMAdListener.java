// Stand-in for the Tapdaq SDK's ad callbacks (all empty).
package com.tapdaq.sdk.listeners;

import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;
import com.tapdaq.sdk.common.TMAdError;

public class TMAdListener {
    public void didLoad() {}

    public void didLoad(TDMediatedNativeAd ad) {}

    public void didFailToLoad(TMAdError error) {}

    public void didClose() {}

    public void didFailToDisplay(TMAdError error) {}
}
