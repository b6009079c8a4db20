// Stands in for the app's backend (the API server, the upload host and the static file host), which
// cannot be had: a small local server on 127.0.0.1 for tests and the start command.
package localapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priveria.weipa.utils.CryptoUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Answers {@code POST /app/api<path>} with the envelope the app's client parses:
 * {@code {"code":200,"message":"ok","data":"<CryptoUtils.encrypt(payload JSON)>"}}; uploads at
 * {@code /upload}; generated images and uploaded files under {@code /static/} and {@code /files/}.
 * Usage: {@code LocalApiServer s = new LocalApiServer(); String base = s.start(); ... s.stop();}
 */
public class LocalApiServer {

    /** Answer of a handler that is not a success. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        JsonElement handle(Req r);
    }

    private static class Route {
        final Handler handler;
        final boolean needsUser;

        Route(Handler handler, boolean needsUser) {
            this.handler = handler;
            this.needsUser = needsUser;
        }
    }

    private final Path seed;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer server;
    private String baseUrl;
    private Store store;

    public LocalApiServer() {
        this(Paths.get("stubs", "localapi", "seed.json"));
    }

    public LocalApiServer(Path seed) {
        this.seed = seed;
    }

    /** Binds a free port on 127.0.0.1, loads the seed and returns the base URL {@code http://127.0.0.1:PORT}. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        store = new Store(seed, baseUrl);
        new AccountApi(store).register(this);
        new VideoApi(store).register(this);
        new PostsApi(store).register(this);
        new RewardApi(store).register(this);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return baseUrl;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
            server = null;
        }
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** The in-memory data, for tests that check what the server now holds. */
    public Store getStore() {
        return store;
    }

    void on(String path, boolean needsUser, Handler handler) {
        routes.put(path, new Route(handler, needsUser));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/static/") || path.startsWith("/files/")) {
                Store.FileData file;
                synchronized (store) {
                    file = store.file(path, ex.getRequestURI().getRawQuery());
                }
                if (file == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, file.type, file.bytes);
                }
            } else if (path.startsWith("/pay/")) {
                String page;
                synchronized (store) {
                    page = store.orderPage(path.substring(5));
                }
                send(ex, page == null ? 404 : 200, "text/html; charset=utf-8", String.valueOf(page).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/app/api/video/user/upload") || !path.endsWith("/upload")) {
                api(ex, path.startsWith("/app/api") ? path.substring("/app/api".length()) : path);
            } else {
                upload(ex);
            }
        } catch (RuntimeException e) {
            json(ex, error(500, String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Route route = routes.get(path);
        if (route == null) {
            json(ex, error(404, "接口不存在: " + path));
            return;
        }
        Req r = new Req(path, params(ex.getRequestBody().readAllBytes()), baseUrl);
        r.token = tokenOf(ex.getRequestHeaders().getFirst("X-TOKEN"));
        r.user = store.userByToken(r.token);
        if (route.needsUser && r.user == null) {
            json(ex, error(401, "登录已过期，请重新登录"));
            return;
        }
        JsonObject answer = new JsonObject();
        try {
            JsonElement payload;
            synchronized (store) {
                payload = route.handler.handle(r);
            }
            answer.addProperty("code", 200);
            answer.addProperty("message", "ok");
            answer.addProperty("data", CryptoUtils.encrypt(payload == null ? "null" : payload.toString()));
        } catch (ApiError e) {
            answer = error(e.code, e.getMessage());
        }
        json(ex, answer);
    }

    /** Multipart body with a part "file": kept in memory and served back under /files/. */
    private void upload(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b < 0) {
            json(ex, error(400, "上传格式错误"));
            return;
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        for (int start = text.indexOf(boundary); start >= 0; ) {
            int next = text.indexOf(boundary, start + boundary.length());
            if (next < 0) {
                break;
            }
            String part = text.substring(start + boundary.length(), next);
            int headerEnd = part.indexOf("\r\n\r\n");
            String headers = headerEnd < 0 ? "" : part.substring(0, headerEnd);
            if (headers.contains("name=\"file\"")) {
                String name = "file";
                int fn = headers.indexOf("filename=\"");
                if (fn >= 0) {
                    name = headers.substring(fn + 10, headers.indexOf('"', fn + 10));
                }
                int from = start + boundary.length() + headerEnd + 4;
                int to = next - 2;
                byte[] bytes = new byte[Math.max(0, to - from)];
                System.arraycopy(body, from, bytes, 0, bytes.length);
                String url;
                synchronized (store) {
                    url = store.putFile(query.getOrDefault("dir", "misc"), name, bytes);
                }
                JsonObject result = new JsonObject();
                result.addProperty("file_path", url);
                result.addProperty("file_name", name);
                JsonObject answer = new JsonObject();
                answer.addProperty("code", 200);
                answer.addProperty("message", "ok");
                answer.add("result", result);
                json(ex, answer);
                return;
            }
            start = next;
        }
        json(ex, error(400, "未收到文件"));
    }

    /** The form fields of the envelope {"data": ciphertext | object | "", "handshake": ...}. */
    private static Map<String, String> params(byte[] body) {
        Map<String, String> out = new HashMap<>();
        if (body.length == 0) {
            return out;
        }
        JsonElement root = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        JsonElement data = root.isJsonObject() ? root.getAsJsonObject().get("data") : null;
        if (data != null && data.isJsonPrimitive()) {
            String plain = CryptoUtils.decrypt(data.getAsString());
            data = plain.isEmpty() ? null : JsonParser.parseString(plain);
        }
        if (data != null && data.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                out.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
        return out;
    }

    private static String tokenOf(String header) {
        if (header == null || header.isEmpty()) {
            return null;
        }
        String plain = CryptoUtils.decrypt(header);
        if (plain.isEmpty()) {
            return null;
        }
        JsonElement token = JsonParser.parseString(plain).getAsJsonObject().get("token");
        return token == null || token.isJsonNull() ? null : token.getAsString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) {
                    out.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return out;
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("data", "");
        return o;
    }

    private static void json(HttpExchange ex, JsonObject answer) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
