package com.quanonor.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server (the maker's backend, which can't be had here): an HTTP server on
 * 127.0.0.1 that keeps the app's data in memory ({@link Db}, seeded from stubs/server/resources/*.json)
 * and answers the endpoints of HttpHBApi and HttpApi that the app's jobs call, in the envelope
 * that BaseResponse reads: {"code": 0, "msg": "...", "data": ...}; an error carries the code the
 * app's code switches on. The handlers are registered by the area classes (ShellApi, ...).
 */
public class StubServer {

    /** The port: system property stub.port (the build picks a free one), else the app's default 8765. */
    public static final int PORT = Integer.getInteger("stub.port", 8765);

    public interface Handler {
        Object handle(Call call);
    }

    /** An error reply: the code and message the app shows or switches on. */
    public static class ApiError extends RuntimeException {
        final int code;
        final Object data;

        public ApiError(int code, String msg) {
            this(code, msg, null);
        }

        /** A refusal that still hands data over, as the sign-in refused for a password reset does. */
        public ApiError(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One request: its JSON body (or form fields), query, multipart bytes and signed-in user. */
    public static class Call {
        public final JSONObject body;
        public final Map<String, String> query;
        public final byte[] raw;
        public final String path;
        final Db db;
        final String token;

        Call(Db db, String path, JSONObject body, Map<String, String> query, byte[] raw, String token) {
            this.db = db;
            this.path = path;
            this.body = body;
            this.query = query;
            this.raw = raw;
            this.token = token;
        }

        public String str(String key) {
            String v = body.getString(key);
            return v != null ? v : query.get(key);
        }

        public int num(String key, int def) {
            String v = str(key);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
        }

        /** The signed-in user, or null. */
        public JSONObject user() {
            return token == null ? null : db.userByToken(token);
        }

        /** The signed-in user; a request without a valid token is refused with 401. */
        public JSONObject requireUser() {
            JSONObject u = user();
            if (u == null) {
                throw new ApiError(401, "请先登录");
            }
            return u;
        }
    }

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    public final Db db = new Db();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;

    public StubServer() {
        ShellApi.register(this);
        AccountApi.register(this);
        WorkApi.register(this);
        DiscoverApi.register(this);
        AskApi.register(this);
        CourseApi.register(this);
        TaskApi.register(this);
        MeApi.register(this);
    }

    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        JSONObject reply = new JSONObject(true);
        try {
            // collapsed before parsing: java.net.URI would take "//app/file/x" for host "app" and path "/file/x"
            String path = java.net.URI.create(ex.getRequestURI().toString().replaceAll("/{2,}", "/")).getPath();
            // a stored file: one handler for the whole folder
            Handler h = routes.get(path.startsWith("/files/") ? "/files/" : path);
            byte[] raw = readAll(ex.getRequestBody());
            Map<String, String> query = parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JSONObject body = new JSONObject();
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                body.putAll(parse(new String(raw, StandardCharsets.UTF_8)));
            } else if (raw.length > 0 && (type == null || type.contains("json"))) {
                body = JSON.parseObject(new String(raw, StandardCharsets.UTF_8));
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            if (h == null) {
                throw new ApiError(404, "没有这个接口: " + path);
            }
            Object data;
            synchronized (db) {
                data = h.handle(new Call(db, path, body, query, raw, token));
            }
            if (data instanceof byte[]) {
                // a file's own bytes, without the envelope, or the range of them asked for ("bytes=from-[to]",
                // as a download sends for each of its blocks); a HEAD request gets only their length
                byte[] file = (byte[]) data;
                Matcher range = RANGE.matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
                int from = 0;
                int to = file.length - 1;
                boolean ranged = range.matches();
                if (ranged) {
                    from = Integer.parseInt(range.group(1));
                    to = range.group(2).isEmpty() ? to : Math.min(to, Integer.parseInt(range.group(2)));
                    ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + file.length);
                }
                ex.getResponseHeaders().set("Content-Length", String.valueOf(to - from + 1));
                boolean head = "HEAD".equals(ex.getRequestMethod());
                ex.sendResponseHeaders(ranged ? 206 : 200, head ? -1 : to - from + 1);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(head ? new byte[0] : Arrays.copyOfRange(file, from, to + 1));
                }
                return;
            }
            reply.put("code", 0);
            reply.put("msg", "success");
            reply.put("data", data);
        } catch (ApiError e) {
            reply.put("code", e.code);
            reply.put("msg", e.getMessage());
            reply.put("data", e.data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.put("code", 500);
            reply.put("msg", String.valueOf(e));
        }
        byte[] out = JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    private static Map<String, String> parse(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Runs the server alone on the default port until the process is stopped. */
    public static void main(String[] args) throws IOException {
        new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("stand-in server on http://127.0.0.1:" + (args.length > 0 ? args[0] : PORT) + "/");
    }
}
