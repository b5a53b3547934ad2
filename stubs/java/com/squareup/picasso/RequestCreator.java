// Stand-in for Picasso's RequestCreator: fetches and decodes the image on a background thread
// and sets it into the view on the main looper.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class RequestCreator {

    private static final Executor EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "picasso-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private final String url;

    RequestCreator(String url) {
        this.url = url;
    }

    public void a(final ImageView view, final e_2 callback) {
        EXECUTOR.execute(() -> {
            Handler main = new Handler(Looper.getMainLooper());
            try {
                Bitmap bitmap = fetch(url);
                main.post(() -> {
                    view.setImageBitmap(bitmap);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                });
            } catch (Exception e) {
                if (callback != null) {
                    main.post(() -> callback.onError(e));
                }
            }
        });
    }

    private static Bitmap fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot decode image from " + url);
            }
            return bitmap;
        } finally {
            connection.disconnect();
        }
    }
}
