// Stand-in for Volley's RequestQueue: runs each request on a background thread with
// HttpURLConnection and delivers the result or the error on the main looper.
package u1;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class p_2 {

    private static final Executor EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "volley-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    public <T> void a(final o_2<T> request) {
        EXECUTOR.execute(() -> {
            Handler main = new Handler(Looper.getMainLooper());
            try {
                T response = request.parse(fetch(request));
                main.post(() -> request.deliver(response));
            } catch (Exception e) {
                u_2 error = new u_2(e);
                main.post(() -> request.errorListener.a(error));
            }
        });
    }

    private static String fetch(o_2<?> request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setUseCaches(request.i);
            connection.setRequestMethod(request.method == 1 ? "POST" : "GET");
            byte[] body = request.body();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            if (status >= 400) {
                throw new IOException("HTTP " + status + " from " + request.url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
