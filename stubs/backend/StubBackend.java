/*
 * Runs one JDK HttpServer per entry of SERVICES on a loopback address, all sharing one daemon
 * thread pool, and sends every request through serve and dispatch to the handlers that V3 and V4
 * register with on in the static initializer. serve collapses repeated slashes, strips a leading
 * /secure/ on every service but v3 (marking the request secure), and turns a thrown J.Fail or any
 * other exception into a JSON error reply. dispatch tries routes in registration order, so the
 * first matching pattern wins, and runs each handler under the class lock, so handlers use the
 * shared Store st one request at a time. start and reset both build st afresh from the seed, read
 * from the backend.seed property, then the BACKEND_SEED variable, then the classpath; only start
 * also replaces the servers.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the insurer's backend that the two SDKs talk to: the V3 services on one base URL
 * (com.welvizo.insurer.sdk, NetworkConfigModel.baseUrl) and the V4 services on one base URL each
 * (com.da.nb2b.insurer.sdk, Nb2bNetworkConfig). Every service gets its own loopback port, basePort
 * plus its index in SERVICES, because V4 paths collide between services. State lives in memory and
 * starts from seed.json; OTP codes and e-mails are printed to stdout instead of being sent.
 */
public final class StubBackend {
    /** Service names in port order: basePort + index. */
    public static final String[] SERVICES = {"v3", "iam", "membership", "broker", "jellyfish", "claim", "policy", "provider", "notification", "upload"};

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Map<String, String> URLS = new LinkedHashMap<>();
    private static final List<HttpServer> SERVERS = new ArrayList<>();
    private static final List<Route> ROUTES = new ArrayList<>();
    private static ExecutorService pool;
    static Store st;
    static boolean quiet = Boolean.getBoolean("backend.quiet");

    private StubBackend() {}

    interface H {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String svc, method;
        final Pattern pattern;
        final H h;

        Route(String svc, String method, Pattern pattern, H h) {
            this.svc = svc;
            this.method = method;
            this.pattern = pattern;
            this.h = h;
        }
    }

    /** A non-JSON or non-200 reply. */
    static final class Res {
        final int status;
        final byte[] body;
        final String type;

        Res(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }

        static Res empty(int status) {
            return new Res(status, new byte[0], "application/json");
        }

        static Res json(int status, JsonElement body) {
            return new Res(status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }
    }

    /** One request: its service, path captures, query, headers and body. */
    static final class Req {
        final String svc, method, path;
        final Map<String, String> query = new LinkedHashMap<>();
        final HttpExchange x;
        final byte[] raw;
        final boolean secure;
        String[] p = new String[0];
        private JsonElement json;

        Req(String svc, HttpExchange x, String path, boolean secure, byte[] raw) {
            this.svc = svc;
            this.x = x;
            this.method = x.getRequestMethod().toUpperCase();
            this.path = path;
            this.secure = secure;
            this.raw = raw;
            String q = x.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int e = kv.indexOf('=');
                query.put(dec(e < 0 ? kv : kv.substring(0, e)), e < 0 ? "" : dec(kv.substring(e + 1)));
            }
        }

        String p(int i) {
            return p[i];
        }

        String q(String k) {
            return query.getOrDefault(k, "");
        }

        int qi(String k, int def) {
            try {
                return Integer.parseInt(q(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String h(String k) {
            String v = x.getRequestHeaders().getFirst(k);
            return v == null ? "" : v;
        }

        List<String> hs(String k) {
            List<String> v = x.getRequestHeaders().get(k);
            return v == null ? List.of() : v;
        }

        JsonElement json() {
            if (json == null) {
                try {
                    json = raw.length == 0 ? new JsonObject() : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                } catch (Exception e) {
                    throw J.fail(400, "BAD_JSON", "Request body is not valid JSON");
                }
            }
            return json;
        }

        JsonObject o() {
            JsonElement j = json();
            return j.isJsonObject() ? j.getAsJsonObject() : new JsonObject();
        }

        JsonArray a() {
            JsonElement j = json();
            return j.isJsonArray() ? j.getAsJsonArray() : new JsonArray();
        }
    }

    static String dec(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** Registers a route; {name} matches one path segment or part of one, matching ignores case. */
    static void on(String svc, String method, String pattern, H h) {
        StringBuilder re = new StringBuilder();
        Matcher m = Pattern.compile("\\{[^}]+}").matcher(pattern);
        int at = 0;
        while (m.find()) {
            re.append(Pattern.quote(pattern.substring(at, m.start()))).append("([^/]*)");
            at = m.end();
        }
        re.append(Pattern.quote(pattern.substring(at))).append("/?");
        ROUTES.add(new Route(svc, method, Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE), h));
    }

    static {
        V3.routes();
        V4.routes();
    }

    /** Starts every service on the loopback address (never another); basePort 0 picks free ports. Returns service → base URL. */
    public static Map<String, String> start(int basePort) {
        return start(InetAddress.getLoopbackAddress().getHostAddress(), basePort);
    }

    public static synchronized Map<String, String> start(String host, int basePort) {
        try {
            InetAddress addr = InetAddress.getByName(host);
            if (!addr.isLoopbackAddress()) throw new IllegalArgumentException("the backend stand-in binds to loopback only: " + host);
            stop();
            st = new Store(loadSeed());
            pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-backend");
                t.setDaemon(true);
                return t;
            });
            for (int k = 0; k < SERVICES.length; k++) {
                String svc = SERVICES[k];
                HttpServer s = HttpServer.create(new InetSocketAddress(addr, basePort == 0 ? 0 : basePort + k), 50);
                s.createContext("/", x -> serve(svc, x));
                s.setExecutor(pool);
                s.start();
                SERVERS.add(s);
                URLS.put(svc, "http://" + addr.getHostAddress() + ":" + s.getAddress().getPort() + "/");
            }
            return new LinkedHashMap<>(URLS);
        } catch (IOException e) {
            stop();
            throw new IllegalStateException("cannot start the backend stand-in on port " + basePort, e);
        }
    }

    public static synchronized void stop() {
        for (HttpServer s : SERVERS) s.stop(0);
        SERVERS.clear();
        URLS.clear();
        if (pool != null) pool.shutdownNow();
        pool = null;
    }

    /** Forgets everything done since start and reloads the seed. */
    public static synchronized void reset() {
        st = new Store(loadSeed());
    }

    /** Base URL ("http://127.0.0.1:port/") of a service in SERVICES. */
    public static String url(String svc) {
        return URLS.get(svc);
    }

    public static Map<String, String> urls() {
        return new LinkedHashMap<>(URLS);
    }

    /** The last OTP code sent (by "SMS" or "e-mail"). */
    public static synchronized String lastOtp() {
        return st == null ? "" : st.lastCode;
    }

    /** Every message sent so far (OTP codes, welcome and reset e-mails), oldest first. */
    public static synchronized List<String> outbox() {
        return st == null ? List.of() : new ArrayList<>(st.outbox);
    }

    /** Makes every access token issued so far expire now, so the next call gets 401 and the app refreshes. */
    public static synchronized void expireTokens() {
        if (st != null) st.expireAll();
    }

    static JsonObject loadSeed() {
        String where = System.getProperty("backend.seed", System.getenv().getOrDefault("BACKEND_SEED", "stubs/backend/seed.json"));
        try {
            Path p = Path.of(where);
            if (Files.exists(p)) return JsonParser.parseString(Files.readString(p)).getAsJsonObject();
            try (InputStream in = StubBackend.class.getResourceAsStream("/backend/seed.json")) {
                if (in != null) return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + where, e);
        }
        throw new IllegalStateException("seed not found: " + where + " (set -Dbackend.seed=... or BACKEND_SEED)");
    }

    static void log(String line) {
        if (!quiet) System.out.println("[backend] " + line);
    }

    private static void serve(String svc, HttpExchange x) {
        int status = 500;
        String path = x.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        try {
            byte[] raw = x.getRequestBody().readAllBytes();
            boolean secure = !svc.equals("v3") && path.toLowerCase().startsWith("/secure/");
            Req r = new Req(svc, x, secure ? path.substring(7) : path, secure, raw);
            Res res;
            try {
                res = dispatch(r);
            } catch (J.Fail f) {
                res = Res.json(f.status, f.body());
            } catch (Exception e) {
                e.printStackTrace();
                res = Res.json(500, J.fail(500, "SERVER_ERROR", String.valueOf(e)).body());
            }
            status = res.status;
            x.getResponseHeaders().set("Content-Type", res.type);
            x.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
            if (res.body.length > 0) try (OutputStream os = x.getResponseBody()) {
                os.write(res.body);
            }
        } catch (IOException e) {
            log("I/O error: " + e);
        } finally {
            x.close();
            log(svc + " " + x.getRequestMethod() + " " + path + " -> " + status);
        }
    }

    private static Res dispatch(Req r) throws Exception {
        for (Route route : ROUTES) {
            if (!route.svc.equals(r.svc) || !route.method.equals(r.method)) continue;
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            r.p = new String[m.groupCount()];
            for (int k = 0; k < r.p.length; k++) r.p[k] = dec(m.group(k + 1));
            Object out;
            synchronized (StubBackend.class) {
                out = route.h.handle(r);
            }
            if (out instanceof Res) return (Res) out;
            return Res.json(200, out == null ? new JsonObject() : (JsonElement) out);
        }
        throw J.fail(404, "NOT_FOUND", "No such endpoint: " + r.method + " " + r.path);
    }

    /** Standalone: java -cp target/classes:$(cat cp.txt) backend.StubBackend [basePort] */
    public static void main(String[] args) throws InterruptedException {
        int base = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8790);
        Map<String, String> urls = start(base);
        System.out.println("[backend] stand-in for the insurer's backend is up (seed: " + System.getProperty("backend.seed", "stubs/backend/seed.json") + ")");
        urls.forEach((k, v) -> System.out.println("[backend]   " + String.format("%-13s", k) + v));
        Thread.currentThread().join();
    }
}
