/*
 * Stand-in for the app's back end, which cannot be had: a small HTTP server on loopback that
 * answers the paths the app's services call, in the reply form they read
 * ({"code":"0","msg":...,"data":...}, code a JSON string). Its data starts from data.json beside
 * this file and changes as the app calls it. API paths are /{bizid}/{path}; a call that carries a
 * sign has it checked the way HttpUitl makes it. Start alone: main(port).
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class StubServer {
    public static final String APPID = "uquan";

    public final JsonObject data;
    /** token -> user id */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private HttpServer http;

    public interface Route {
        Object handle(Call call) throws Exception;
    }

    /** An answer with another code than "0". */
    public static class Fail extends Exception {
        final String code;

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A "0" answer that carries more top-level fields beside data (such as "info"). */
    public static class Reply {
        final Object data;
        final Map<String, String> fields = new HashMap<>();

        public Reply(Object data) {
            this.data = data;
        }

        public Reply put(String name, String value) {
            fields.put(name, value);
            return this;
        }
    }

    public class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();

        Call(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        /** The logged-in user of the token header, or a "401" answer. */
        public JsonObject user() throws Fail {
            String id = tokens.get(headers.getOrDefault("token", ""));
            if (id == null) {
                throw new Fail("401", "请先登录");
            }
            return userById(id);
        }
    }

    public StubServer() throws IOException {
        try (InputStream in = new FileInputStream(new File("stubs/server/data.json"))) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // the routes of each part of the app
        RouterRoutes.register(this);
        SearchRoutes.register(this);
        GoodsRoutes.register(this);
        OrderRoutes.register(this);
        ProfitRoutes.register(this);
        MyPagesRoutes.register(this);
        SettingsRoutes.register(this);
        LoginRoutes.register(this);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public JsonObject userById(String id) {
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("id").getAsString().equals(id)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /** Issues a token for the user. */
    public String login(JsonObject user) {
        String token = Long.toHexString(Double.doubleToLongBits(Math.random())) + Long.toHexString(System.nanoTime());
        tokens.put(token, user.get("id").getAsString());
        return token;
    }

    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String uri = ex.getRequestURI().getRawPath();
        try {
            if (uri.startsWith("/uqWeb/version.xml")) {
                send(ex, 200, "text/xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?><root><version>"
                        + data.get("html_version").getAsString() + "</version><info>" + data.get("html_info").getAsString() + "</info></root>");
                return;
            }
            String[] parts = uri.split("/", 3);
            if (parts.length < 3 || !parts[1].matches("\\d+")) {
                send(ex, 200, "text/html", "<html><head><title>" + data.get("app_name").getAsString() + "</title></head><body>" + uri + "</body></html>");
                return;
            }
            Call call = new Call(ex.getRequestMethod(), parts[2]);
            for (Map.Entry<String, java.util.List<String>> h : ex.getRequestHeaders().entrySet()) {
                call.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            parse(ex.getRequestURI().getRawQuery(), call.params);
            parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), call.params);
            Route route = routes.get(call.path);
            if (route == null) {
                reply(ex, "404", "接口不存在", null);
                return;
            }
            checkSign(parts[1], call);
            Object result;
            synchronized (this) {
                result = route.handle(call);
            }
            reply(ex, "0", "success", result);
        } catch (Fail f) {
            reply(ex, f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, "500", String.valueOf(e), null);
        }
    }

    /** A sign that is sent must be HmacMD5(token, bizid + path without slashes + time + appid). */
    private void checkSign(String bizid, Call call) throws Exception {
        String sign = call.headers.getOrDefault("sign", "");
        String token = call.headers.getOrDefault("token", "");
        if (sign.isEmpty() || token.isEmpty()) {
            return;
        }
        long time = Long.parseLong(call.headers.getOrDefault("time", "0"));
        String path = call.path.replace("/", "");
        for (long t = time; t >= time - 1; t--) {
            if (hmacMd5(token, bizid + path + t + APPID).equals(sign)) {
                return;
            }
        }
        throw new Fail("403", "签名错误");
    }

    static String hmacMd5(String key, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacMD5");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
        StringBuilder sb = new StringBuilder();
        for (byte b : mac.doFinal(text.getBytes(StandardCharsets.US_ASCII))) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static void parse(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                into.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
    }

    private void reply(HttpExchange ex, String code, String msg, Object result) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        if (result instanceof Reply) {
            ((Reply) result).fields.forEach(body::addProperty);
            result = ((Reply) result).data;
        }
        body.add("data", result instanceof JsonElement ? (JsonElement) result : new Gson().toJsonTree(result));
        send(ex, 200, "application/json", new Gson().newBuilder().serializeNulls().create().toJson(body));
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server on " + server.baseUrl());
    }
}
