// Stand-in for the Tapdaq SDK's start-up callbacks (both empty).
package com.tapdaq.sdk.listeners;

import com.tapdaq.sdk.common.TMAdError;

public class TMInitListener {
    public void didInitialise() {}

    public void didFailToInitialise(TMAdError error) {}
}
