// Stand-in for the Tapdaq SDK's HTTP client base: holds the image callback.
package com.tapdaq.sdk.network;

import android.graphics.Bitmap;

public class HttpClientBase {
    public abstract static class ResponseImageHandler {
        public abstract void onSuccess(Bitmap bitmap);

        public abstract void onError(Exception e);
    }
}
