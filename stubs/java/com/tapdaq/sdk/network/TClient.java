// Stand-in for the Tapdaq SDK's HTTP client: really fetches and decodes an image.
package com.tapdaq.sdk.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class TClient extends HttpClientBase {

    /**
     * The width and height are unused, so the image is decoded at full size; every failure reaches
     * onError on the main thread.
     */
    public void executeImageGET(Context context, String url, int width, int height,
            ResponseImageHandler handler) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap == null) {
                        throw new IOException("Cannot decode image: " + url);
                    }
                    main.post(() -> handler.onSuccess(bitmap));
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                main.post(() -> handler.onError(e));
            }
        }).start();
    }
}
