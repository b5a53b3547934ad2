// Stand-in for the Tapdaq SDK's banner sizes.
package com.tapdaq.sdk.common;

public enum TMBannerAdSizes {
    STANDARD, MEDIUM
}
