/*
 * Stands in for the brightmoss.example web server, which the app asks for its list of versions.
 * A small HTTP server on this machine (the JDK's com.sun.net.httpserver, on 127.0.0.1 and a free
 * port) that serves GET /syvotia/versions.json: {"releases": [{version, code, date, apk, size,
 * sha256, minSdk, notes: {en: [...], fr: [...]}}, ...]}, built from the releases added to it.
 * Any other path gets 404. Point the app at it with the system property
 * "syvotia.update.server" set to the address start() returns; stop() closes it, so the app then
 * finds no server.
 */
package brightmoss;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReleaseServer {
    public static final String LIST_PATH = "/syvotia/versions.json";

    private final JSONArray releases = new JSONArray();
    private HttpServer server;

    public synchronized ReleaseServer add(String version, int code, String date, String apk, long size, String sha256, int minSdk, List<String> notesEn, List<String> notesFr) {
        try {
            JSONObject notes = new JSONObject();
            notes.put("en", new JSONArray(notesEn));
            notes.put("fr", new JSONArray(notesFr));
            JSONObject release = new JSONObject();
            release.put("version", version);
            release.put("code", code);
            release.put("date", date);
            release.put("apk", apk);
            release.put("size", size);
            release.put("sha256", sha256);
            release.put("minSdk", minSdk);
            release.put("notes", notes);
            releases.put(release);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** Starts serving and returns the root address, for example "http://127.0.0.1:40213". */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        int status;
        if ("GET".equals(exchange.getRequestMethod()) && LIST_PATH.equals(exchange.getRequestURI().getPath())) {
            String list;
            synchronized (this) {
                try {
                    list = new JSONObject().put("releases", releases).toString();
                } catch (JSONException e) {
                    throw new IOException(e);
                }
            }
            body = list.getBytes(StandardCharsets.UTF_8);
            status = 200;
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else {
            body = "Not found".getBytes(StandardCharsets.UTF_8);
            status = 404;
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
