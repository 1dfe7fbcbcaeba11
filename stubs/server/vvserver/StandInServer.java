// Stand-in for the app's backend (not available): the "apis.company.example" REST server that
// api.ServerAPI names, together with the outside services the app reaches by absolute URL — the
// charging-station API (charge.zhiliangroup.com), the province/city lists (www.sonystyle.com.cn),
// the image upload host (app.example), the update download — and the Aliyun OSS object store
// (path-style PUT/GET/DELETE /bucket/key). A small working server on the JDK's HttpServer with an
// in-memory store: every answer comes from what earlier calls stored. JSON answers use the app's
// HttpResult shape {"code":"200","msg":"请求成功","data":...}; failures carry another code and a
// Chinese message. SMS codes are written to the log ("SMS <phone> <type> <code>").
package vvserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    final Store store = new Store();
    private final Api api;
    private final ObjectStore objects;
    private final PushServer push;

    private StandInServer(int port, int pushPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        api = new Api(this);
        objects = new ObjectStore(store);
        http.createContext("/", this::handle);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "vvserver-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        push = new PushServer(this, pushPort);
    }

    /**
     * Starts a server on 127.0.0.1; port 0 picks a free port. The push WebSocket listens on the
     * next port (or a free one when port is 0): see pushUrl().
     */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(port, port == 0 ? 0 : port + 1);
        s.http.start();
        s.log("started at " + s.baseUrl() + " (push " + s.pushUrl() + ")");
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's Constant.BASE_URL (system property vvuser.baseUrl) should hold. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The push WebSocket address the app's system property vvuser.pushUrl should hold. */
    public String pushUrl() {
        return "ws://127.0.0.1:" + push.port() + "/ws/websocket";
    }

    /** The OSS endpoint (system property vvuser.ossEndpoint): this server, path-style. */
    public String ossEndpoint() {
        return "http://127.0.0.1:" + port();
    }

    /** Pushes a JSON message to the user's open push sockets; returns how many got it. */
    public int push(int userId, JsonObject message) {
        return push.push(userId, message);
    }

    public void stop() {
        push.close();
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code made for this phone (any type), or null. */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.lastCode(phone);
        }
    }

    /** Lets time pass for the phone's SMS codes (they expire after 10 minutes). */
    public void ageCodes(String phone, long ms) {
        synchronized (store) {
            store.ageCodes(phone, ms);
        }
    }

    /**
     * Stores records into a table the app only reads (for example "station" for the charging
     * API, "province"/"city" for the address lists). Same as POST /standin/put/{table}.
     */
    public void put(String table, JsonElement records) {
        synchronized (store) {
            api.putRecords(table, records);
        }
    }

    /** Sets the release that task/version/get reports, and the bytes its download serves. */
    public void setVersion(int major, int minor, int patch, String note, byte[] apk) {
        synchronized (store) {
            store.setVersion(major, minor, patch, note, apk);
        }
    }

    /** Copies of the records a table holds (for example "feedback"), for tests that check what was stored. */
    public JsonArray stored(String table) {
        JsonArray copies = new JsonArray();
        synchronized (store) {
            for (JsonObject o : store.all(table)) {
                copies.add(o.deepCopy());
            }
        }
        return copies;
    }

    void log(String line) {
        System.out.println("[vvserver] " + line);
        System.out.flush();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = Req.read(ex, this);
            Res res;
            try {
                synchronized (store) {
                    res = route(r);
                }
            } catch (Fail f) {
                res = Res.fail(f.code, f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                res = Res.fail("500", "服务器内部错误");
            }
            if (!r.path.startsWith("standin/")) {
                log(r.method + " /" + r.path + " -> " + res.status + (res.code != null ? " " + res.code : ""));
            }
            send(ex, res);
        } finally {
            ex.close();
        }
    }

    private Res route(Req r) throws Fail {
        // The OSS client talks path-style to the object store: PUT/DELETE/HEAD are only used there.
        if (!"GET".equals(r.method) && !"POST".equals(r.method)) {
            return objects.handle(r);
        }
        Res res = api.handle(r);
        if (res != null) return res;
        if ("GET".equals(r.method) && objects.knowsBucketOf(r.path)) {
            return objects.handle(r);
        }
        return Res.fail("404", "接口不存在：/" + r.path).status(404);
    }

    private static void send(HttpExchange ex, Res res) throws IOException {
        byte[] body = res.body != null ? res.body : new byte[0];
        ex.getResponseHeaders().set("Content-Type", res.contentType);
        res.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        }
        ex.sendResponseHeaders(res.status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    static JsonObject envelope(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StandInServer s = start(port);
        System.out.println("vvuser stand-in server: " + s.baseUrl());
        System.out.println("  app settings: -Dvvuser.baseUrl=" + s.baseUrl() + " -Dvvuser.ossEndpoint=" + s.ossEndpoint()
                + " -Dvvuser.pushUrl=" + s.pushUrl() + " -Dvvuser.apkVersionUrl=" + s.baseUrl() + "android_apk_version_code.json");
        Thread.currentThread().join();
    }

    static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
