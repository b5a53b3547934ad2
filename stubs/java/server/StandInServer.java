// Stand-in for the public "what is my IP" service and the offers/images host, on 127.0.0.1:8095.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StandInServer {

    public static final int PORT = 8095;

    private static StandInServer running;

    private record Entry(byte[] body, String contentType) {
    }

    private final HttpServer http;
    private final Map<String, Entry> entries = new ConcurrentHashMap<>();

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static synchronized StandInServer start() {
        if (running == null) {
            try {
                running = new StandInServer();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return running;
    }

    public void put(String path, byte[] body, String contentType) {
        entries.put(path, new Entry(body, contentType));
    }

    public void stop() {
        synchronized (StandInServer.class) {
            http.stop(0);
            if (running == this) {
                running = null;
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // /ip echoes the caller's address, always a loopback one here since the server listens
        // only on loopback, unlike the public service; other paths serve only bodies stored by
        // put, else 404.
        Entry entry = path.equals("/ip")
                ? new Entry(exchange.getRemoteAddress().getAddress().getHostAddress()
                        .getBytes(StandardCharsets.UTF_8), "text/plain")
                : entries.get(path);
        if (entry == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", entry.contentType());
            exchange.sendResponseHeaders(200, entry.body().length == 0 ? -1 : entry.body().length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(entry.body());
            }
        }
        exchange.close();
    }
}
