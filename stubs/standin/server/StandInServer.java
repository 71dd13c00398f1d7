/*
 * Stand-in for the app's backend, which can't be reached from here: an HTTP server on 127.0.0.1
 * (JDK com.sun.net.httpserver). The app's OkHttp client points every request at it after
 * SignInterceptor has run, so paths arrive as in ApiService ("/user/login") and the absolute-URL
 * calls (version file, upload, WeChat) arrive here too.
 *
 * For each request: find the route; parse the urlencoded body and the query string; for main-host
 * routes decode every value from the app's Base64 and, where token and sign are sent, check the
 * sign (SignUtils over the still-encoded fields with the raw token) and find the session; run the
 * handler; write its result as JSON (HTTP 200; an unknown path gets 404). A GET of a stored file's
 * path (UploadArea.file) answers the file: the app's picture hosts point here too.
 *
 * In-process: StandInServer.start(0), baseUrl(), stop().
 * Standalone: java standin.server.StandInServer PORT
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    /** Every area of endpoints; a new area's class is added here. */
    static Area[] areas() {
        return new Area[]{
                new UserArea(),
                new MiscArea(),
                new UploadArea(),
                new DictArea(),
                new SalesArea(),
                new OrderArea(),
                new DrugArea(),
                new StatisticsArea(),
                new TrainArea(),
                new MallArea(),
                new StartArea(),
                new MineArea(),
                new LotteryArea(),
                new CashArea(),
        };
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final ServerData data;
    private final Routes routes = new Routes();
    private volatile boolean verifySign = true;
    private volatile boolean log = !Boolean.getBoolean("standin.quiet");

    private StandInServer(int port, ServerData data) throws IOException {
        this.data = data;
        for (Area a : areas()) {
            a.register(routes);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the seed from the class path. */
    public static StandInServer start(int port) {
        return start(port, ServerData.loadDefault());
    }

    /** Starts with the given data (for example ServerData.fromJson of a test's own seed). */
    public static StandInServer start(int port, ServerData data) {
        try {
            return new StandInServer(port, data);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot listen on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The live data, to check what requests stored. Lock it (synchronized) while reading. */
    public ServerData data() {
        return data;
    }

    public Routes routes() {
        return routes;
    }

    /** Turns the sign check off (token still identifies the session). On by default. */
    public StandInServer verifySign(boolean on) {
        verifySign = on;
        return this;
    }

    public StandInServer log(boolean on) {
        log = on;
        return this;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("[standin] listening on " + s.baseUrl() + " routes " + s.routes.paths());
        Thread.currentThread().join();
    }

    // ---- request handling ----

    private void exchange(HttpExchange ex) throws IOException {
        int code = 200;
        Object result;
        String path = ex.getRequestURI().getPath();
        Map<String, String> logged = null;
        try {
            Routes.Route route = routes.find(path);
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            byte[] file = route == null ? UploadArea.file(data, Routes.normalize(path)) : null;
            if (file != null) {
                // a picture on one of the app's file hosts, by its path
                if (log) {
                    System.out.println("[standin] GET " + path + " -> 200 " + file.length + " bytes");
                }
                ex.sendResponseHeaders(200, file.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(file);
                }
                return;
            }
            if (route == null) {
                result = StartArea.apkFile(data, Routes.normalize(path));
                if (result == null) {
                    code = 404;
                    result = Envelope.fail(Envelope.NO_ROUTE, "no such endpoint: " + path);
                }
            } else {
                Map<String, String> wire = new LinkedHashMap<>();
                Codec.parseForm(ex.getRequestURI().getRawQuery(), wire);
                if (contentType == null || contentType.toLowerCase().contains("x-www-form-urlencoded")) {
                    Codec.parseForm(new String(body, StandardCharsets.UTF_8), wire);
                }
                synchronized (data) {
                    Object[] out = new Object[1];
                    Req req = decode(route, path, ex.getRequestMethod(), wire, contentType, body, out);
                    logged = req == null ? wire : req.params;
                    result = req == null ? out[0] : route.handler.handle(req);
                }
            }
        } catch (ApiError e) {
            result = Envelope.fail(e.status, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            result = Envelope.fail(Envelope.SERVER_ERROR, "服务器错误: " + e);
        }
        byte[] json = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
        if (log) {
            System.out.println("[standin] " + ex.getRequestMethod() + " " + path + " " + masked(logged)
                    + " -> " + code + " " + abbreviate(new String(json, StandardCharsets.UTF_8)));
        }
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(code, json.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(json);
        }
    }

    /**
     * Builds the handler's Req, or puts a failure envelope in out[0] and returns null:
     * main-host values are Base64-decoded; a sent token must name a session and the sign
     * must match; SESSION routes need both, and a sent userId must be the session's user. On an
     * OPEN route a bad token or sign is ignored (login must work from a stale cached session).
     */
    private Req decode(Routes.Route route, String path, String method, Map<String, String> wire,
                       String contentType, byte[] body, Object[] out) {
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, String> enc = new LinkedHashMap<>();
        if (route.access == Routes.Access.EXTERNAL) {
            params.putAll(wire);
            return new Req(path, method, params, wire, contentType, body, data, null, null);
        }
        for (Map.Entry<String, String> e : wire.entrySet()) {
            if (e.getKey().equals("sign") || e.getKey().equals("token")) {
                continue;
            }
            enc.put(e.getKey(), e.getValue());
            params.put(e.getKey(), Codec.decodeOrRaw(e.getValue()));
        }
        ServerData.User user = null;
        String token = null;
        String problem = "token失效";
        if (wire.containsKey("token")) {
            String rawToken = Codec.decodeOrRaw(wire.get("token"));
            ServerData.User u = data.userByToken(rawToken);
            if (u != null) {
                String sent = wire.containsKey("sign") ? Codec.decodeOrRaw(wire.get("sign")) : null;
                if (!verifySign || Codec.sign(enc, rawToken).equals(sent)) {
                    user = u;
                    token = rawToken;
                } else {
                    problem = "签名错误";
                }
            }
        }
        if (route.access == Routes.Access.SESSION) {
            if (user == null) {
                out[0] = Envelope.fail(Envelope.TOKEN_INVALID, problem);
                return null;
            }
            String userId = params.get("userId");
            if (userId != null && !userId.trim().equals(String.valueOf(user.id))) {
                out[0] = Envelope.fail(Envelope.TOKEN_INVALID, "用户与token不符");
                return null;
            }
        }
        return new Req(path, method, params, enc, contentType, body, data, user, token);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    private static String masked(Map<String, String> params) {
        if (params == null) {
            return "{}";
        }
        Map<String, String> m = new LinkedHashMap<>(params);
        for (String k : m.keySet()) {
            if (k.toLowerCase().contains("password")) {
                m.put(k, "***");
            }
        }
        return m.toString();
    }

    private static String abbreviate(String s) {
        return s.length() <= 300 ? s : s.substring(0, 300) + "...";
    }
}
