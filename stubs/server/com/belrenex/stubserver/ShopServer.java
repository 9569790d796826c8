/*
 * Stand-in for the app's shop backend, which can't be had here: a small working shop on the JDK's
 * HTTP server, bound to 127.0.0.1, serving the paths of com.belrenex.common.ApiUrls.
 * Every /api/ path takes GET or POST, with parameters from the query string, a JSON body or a form
 * body ("k[]" counts as "k"; repeated keys and JSON arrays are lists), and answers HTTP 200 with
 * {"error": bool, "errorMsg": text, "result": payload}. The session is the "sid" cookie set at login.
 * Other paths ending in an image extension answer a plain placeholder picture (or an uploaded one).
 * Start: ShopServer.start(port) in-process (0 = a free port), or by hand:
 *   java -cp <classes> com.belrenex.stubserver.ShopServer 8080
 */
package com.belrenex.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class ShopServer {

    /** One endpoint: computes the payload under "result", or throws ShopData.Fail. */
    interface Handler {
        Object handle(Req r);
    }

    /** One API request: its merged parameters, its session user and the host it came in by. */
    static final class Req {
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final String host, contentType;
        final byte[] body;
        ShopData.User user;
        String sid, setCookie;

        Req(String host, String contentType, byte[] body) {
            this.host = host;
            this.contentType = contentType;
            this.body = body;
        }

        void add(String key, String value) {
            if (key.endsWith("[]")) key = key.substring(0, key.length() - 2);
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value == null ? "" : value);
        }

        boolean has(String k) {
            return params.containsKey(k);
        }

        String str(String k) {
            List<String> v = params.get(k);
            return v == null || v.isEmpty() ? "" : v.get(0).trim();
        }

        /** All non-empty values of a key. */
        List<String> list(String k) {
            List<String> out = new ArrayList<>();
            for (String v : params.getOrDefault(k, List.of())) if (!v.trim().isEmpty()) out.add(v.trim());
            return out;
        }

        String need(String k, String label) {
            String v = str(k);
            if (v.isEmpty()) throw new ShopData.Fail(label + "不能为空");
            return v;
        }

        int num(String k, int def) {
            try {
                return str(k).isEmpty() ? def : Integer.parseInt(str(k));
            } catch (NumberFormatException e) {
                throw new ShopData.Fail("参数格式不正确：" + k);
            }
        }

        ShopData.User user() {
            if (user == null) throw new ShopData.Fail("请先登录", "NOT_LOGIN");
            return user;
        }

        /** An absolute URL on this server for a relative path. */
        String abs(String path) {
            return "http://" + host + "/" + path;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    final ShopData data;
    private final Map<String, Handler> routes = new HashMap<>();

    private ShopServer(HttpServer http, ShopData data) {
        this.http = http;
        this.data = data;
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-stub");
            t.setDaemon(true);
            return t;
        });
        new AccountApi(data).register(routes);
        new CatalogApi(data).register(routes);
        new CartApi(data).register(routes);
        new OrderApi(data).register(routes);
        new AfterSaleApi(data).register(routes);
        routes.put("/api/upload/image", this::upload);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** Starts the shop on 127.0.0.1; port 0 takes a free one. */
    @SuppressWarnings("unchecked")
    public static ShopServer start(int port) {
        try {
            ShopData data = new ShopData((Map<String, Object>) Json.parse(readSeed()));
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ShopServer s = new ShopServer(http, data);
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("shop stand-in could not start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:port", the value for the app's belrenex.api.base setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /**
     * For tests, which can't receive an SMS or e-mail: the latest verify code sent to a phone number
     * or e-mail address (registration or password reset), or null when none was sent.
     */
    public String lastCode(String target) {
        synchronized (data) {
            ShopData.Code c = data.codes.get(target);
            return c == null ? null : c.code;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("shop stand-in at " + s.baseUrl() + " (demo account 13800000000 / 123456)");
        Thread.currentThread().join();
    }

    private static String readSeed() throws IOException {
        String prop = System.getProperty("belrenex.stub.seed");
        if (prop != null) return Files.readString(new File(prop).toPath());
        try (InputStream in = ShopServer.class.getResourceAsStream("/seed.jsonc")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<File> starts = new ArrayList<>();
        starts.add(new File(System.getProperty("user.dir")).getAbsoluteFile());
        try {
            starts.add(new File(ShopServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception ignored) {
            // no code location: the working directory is all there is
        }
        for (File dir : starts) {
            for (File d = dir; d != null; d = d.getParentFile()) {
                File f = new File(d, "stubs/server/seed.jsonc");
                if (f.isFile()) return Files.readString(f.toPath());
            }
        }
        throw new IOException("stubs/server/seed.jsonc not found (set -Dbelrenex.stub.seed=<file>)");
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/api/")) {
                Handler h = routes.get(path);
                if (h == null) {
                    send(ex, 404, "application/json; charset=utf-8", envelope(true, "没有这个接口", null).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String host = ex.getRequestHeaders().getFirst("Host");
                Req r = new Req(host == null ? "127.0.0.1:" + port() : host, ex.getRequestHeaders().getFirst("Content-Type"), body);
                String out;
                synchronized (data) {
                    String sid = cookie(ex, "sid");
                    r.sid = sid;
                    if (sid != null && data.sessions.containsKey(sid)) r.user = data.users.get(data.sessions.get(sid));
                    try {
                        readParams(r, ex.getRequestURI().getRawQuery(), body);
                        out = envelope(false, "", h.handle(r));
                    } catch (ShopData.Fail f) {
                        out = envelope(true, f.getMessage(), f.code);
                    }
                }
                if (r.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", r.setCookie);
                send(ex, 200, "application/json; charset=utf-8", out.getBytes(StandardCharsets.UTF_8));
            } else {
                serveImage(ex, path.substring(1));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static String envelope(boolean error, String msg, Object resultOrCode) {
        Map<String, Object> m = Json.obj("error", error, "errorMsg", msg);
        if (error && resultOrCode != null) m.put("errorCode", resultOrCode);
        m.put("result", error ? null : resultOrCode);
        return Json.write(m);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static String cookie(HttpExchange ex, String name) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) return kv[1];
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static void readParams(Req r, String rawQuery, byte[] body) {
        form(r, rawQuery);
        String type = r.contentType == null ? "" : r.contentType.toLowerCase();
        if (body.length == 0 || type.startsWith("multipart/")) return;
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.contains("json") || text.startsWith("{")) {
            Object parsed;
            try {
                parsed = Json.parse(text);
            } catch (RuntimeException e) {
                throw new ShopData.Fail("请求格式不正确");
            }
            if (!(parsed instanceof Map)) return;
            for (Map.Entry<String, Object> e : ((Map<String, Object>) parsed).entrySet()) {
                if (e.getValue() instanceof List) {
                    for (Object o : (List<Object>) e.getValue()) r.add(e.getKey(), o == null ? "" : scalar(o));
                    r.params.computeIfAbsent(e.getKey().replace("[]", ""), k -> new ArrayList<>());
                } else {
                    r.add(e.getKey(), e.getValue() == null ? "" : scalar(e.getValue()));
                }
            }
        } else {
            form(r, text);
        }
    }

    private static String scalar(Object o) {
        return o instanceof Map || o instanceof List ? Json.write(o) : String.valueOf(o);
    }

    private static void form(Req r, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            r.add(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    // ---- uploads and pictures ----

    /** Multipart upload of one picture (field "image"); answers result.url on this server. */
    private Object upload(Req r) {
        r.user();
        String type = r.contentType == null ? "" : r.contentType;
        int b = type.indexOf("boundary=");
        if (!type.toLowerCase().startsWith("multipart/") || b < 0) throw new ShopData.Fail("请以multipart/form-data上传图片");
        String boundary = "--" + type.substring(b + 9).split(";")[0].replace("\"", "").trim();
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        byte[] file = null;
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            if (!head.contains("filename=") && !head.contains("name=\"image\"")) continue;
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            file = content.getBytes(StandardCharsets.ISO_8859_1);
            break;
        }
        if (file == null || file.length == 0) throw new ShopData.Fail("请选择要上传的图片");
        String path = "upload/" + data.token(8) + ".jpg";
        data.uploads.put(path, file);
        return Json.obj("url", r.abs(path));
    }

    private void serveImage(HttpExchange ex, String path) throws IOException {
        String clean = path.replaceAll("_cache_\\d+_\\d+_\\d+(?=\\.[A-Za-z]+$)", "");
        byte[] uploaded;
        synchronized (data) {
            uploaded = data.uploads.get(clean);
        }
        if (uploaded != null) {
            send(ex, 200, "image/jpeg", uploaded);
        } else if (clean.matches("(?i).+\\.(jpg|jpeg|png|gif)")) {
            send(ex, 200, "image/png", placeholder(clean));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A 64x64 PNG of one colour, picked from the path so different pictures look different. */
    static byte[] placeholder(String path) throws IOException {
        int h = path.hashCode();
        int red = 96 + (h & 0x7f), green = 96 + ((h >> 8) & 0x7f), blue = 96 + ((h >> 16) & 0x7f);
        int size = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < size; y++) {
                z.write(0);
                for (int x = 0; x < size; x++) {
                    z.write(red);
                    z.write(green);
                    z.write(blue);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(png, "IHDR", ihdr);
        chunk(png, "IDAT", raw.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(int32(data.length));
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int32((int) crc.getValue()));
    }

    private static byte[] int32(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }
}
