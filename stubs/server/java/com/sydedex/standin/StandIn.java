package com.sydedex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sydedex.baselibrary.ServerSetting;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's servers (they can't be reached from here): a small HTTP server on a
 * free loopback port that the tests and the start run in their own JVM. start() points the
 * server setting (com.sydedex.baselibrary.ServerSetting, property yanan.server) at it, so each
 * original server is told apart by the first path segment "host_port".
 *
 * Its data is the seed files in stubs/server/data plus what clients submit; reset() goes back to
 * the seeds. Each part registers its endpoints in an Area class of its own, listed in AREAS.
 */
public final class StandIn {
    /** The original servers, as host:port. */
    public static final String MAIN = "203.0.113.10:19528";
    public static final String ZF = "203.0.113.2:50003";
    public static final String ZF_MAP = "203.0.113.1:9528";
    public static final String ZF_DATA = "203.0.113.10:9528";
    public static final String YJ = "203.0.113.10:91";
    public static final String FILES = "203.0.113.10:50003";
    public static final String FILES_YJ = "203.0.113.1:50003";
    public static final String OA = "203.0.113.230:11054";
    public static final String OA_OTHER = "203.0.113.228:50003";
    public static final String OA_WEB = "203.0.113.10:11056";
    public static final String MEDIA = "203.0.113.10:11025";
    public static final String H5 = "203.0.113.10:49999";
    public static final String H5_HX = "203.0.113.70:18800";
    public static final String H5_VOTE = "203.0.113.10:18800";
    public static final String VENDOR = "www.vendor.example:80";
    public static final String APP_VENDOR = "www.app-vendor.example:80";

    /** The parts' endpoint classes: one line each. */
    static final Area[] AREAS = {
            new LoginArea(),
            new HomeArea(),
            new OaArea(),
            new OaPlanArea(),
            new LawEnforcementArea(),
            new GridArea(),
            new MapArea(),
            new YJArea(),
            new GridToolsArea(),
            new GridStaffArea(),
    };

    /** A handler of one endpoint: returns a JsonElement, a String (HTML), a byte[] or a Reply. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final String host;
        final String[] pattern;
        final Handler handler;

        Route(String method, String host, String pattern, Handler handler) {
            this.method = method;
            this.host = host;
            this.pattern = pattern.split("/");
            this.handler = handler;
        }
    }

    private static StandIn instance;

    public final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final Set<String> pageHosts = new HashSet<>();
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private final AtomicInteger busy = new AtomicInteger();
    private volatile long lastReply;
    private HttpServer http;
    private String baseUrl;

    /** Starts the server once (later calls return it) and points the server setting at it. */
    public static synchronized StandIn start() throws IOException {
        if (instance == null) {
            StandIn s = new StandIn();
            for (Area a : AREAS) {
                a.register(s);
            }
            s.reset();
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            s.http.createContext("/", s::serve);
            s.http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in server");
                t.setDaemon(true);
                return t;
            }));
            s.http.start();
            s.baseUrl = "http://127.0.0.1:" + s.http.getAddress().getPort();
            instance = s;
        }
        System.setProperty(ServerSetting.PROPERTY, instance.baseUrl);
        return instance;
    }

    /** The area of this class (tests read the codes it sent from it). */
    public <T extends Area> T area(Class<T> type) {
        for (Area a : AREAS) {
            if (type.isInstance(a)) {
                return type.cast(a);
            }
        }
        return null;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** Requests being answered now, or answered in the last 200 ms (the client may still be reading). */
    public int busy() {
        return busy.get() + (System.currentTimeMillis() - lastReply < 200 ? 1 : 0);
    }

    /** Back to the seed data: forgets submitted data and issued tokens. */
    public synchronized void reset() throws IOException {
        store.clear();
        tokens.clear();
        Path dir = Paths.get(System.getProperty("yanan.seed.dir", "stubs/server/data"));
        for (Area a : AREAS) {
            a.reset();
            if (a.seed() != null) {
                store.load(dir.resolve(a.seed()));
            }
        }
    }

    public void get(String host, String path, Handler h) {
        routes.add(new Route("GET", host, path, h));
    }

    public void post(String host, String path, Handler h) {
        routes.add(new Route("POST", host, path, h));
    }

    /** GET requests to this server that no route takes get a plain HTML page. */
    public void pageHost(String host) {
        pageHosts.add(host);
    }

    /** A new token for this user row; requests that carry it are that user's. */
    public String issueToken(JsonObject user) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    public void revokeToken(String token) {
        tokens.remove(token);
    }

    /** The user row a token was issued for, or null. */
    public JsonObject userOfToken(String token) {
        return tokens.get(token);
    }

    /** {"code":0,"msg":msg} */
    public static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", msg);
        return o;
    }

    /** {"code":code,"msg":msg} */
    public static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** One page of rows (pageNum from 1) as {"code":0,"msg","total","rows"}. */
    public static JsonObject page(List<JsonObject> rows, int pageNum, int pageSize) {
        JsonObject o = ok("查询成功");
        o.addProperty("total", rows.size());
        int from = Math.min(rows.size(), Math.max(0, (pageNum - 1) * pageSize));
        o.add("rows", Store.array(rows.subList(from, Math.min(rows.size(), from + pageSize))));
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            Reply reply;
            try {
                reply = answer(ex);
            } catch (Reply r) {
                reply = r;
            } catch (Exception e) {
                reply = new Reply(500, fail(500, "服务器错误: " + e));
            }
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
            reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        } finally {
            lastReply = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    private Reply answer(HttpExchange ex) throws Exception {
        String full = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        String first = full.contains("/") ? full.substring(0, full.indexOf('/')) : full;
        String host = null;
        String path = full;
        if (first.matches("[\\w.-]+_\\d+")) {
            host = first.substring(0, first.lastIndexOf('_')) + ":" + first.substring(first.lastIndexOf('_') + 1);
            path = full.substring(first.length()).replaceFirst("^/+", "");
        }
        path = java.net.URLDecoder.decode(path, StandardCharsets.UTF_8);
        Route found = null;
        for (int pass = 0; pass < 2 && found == null; pass++) {
            for (Route r : routes) {
                if (r.method.equals(ex.getRequestMethod()) && (pass == 0 ? r.host.equals(host) : host == null)
                        && matches(r.pattern, path, null)) {
                    found = r;
                    break;
                }
            }
        }
        if (found == null) {
            if ("GET".equals(ex.getRequestMethod()) && pageHosts.contains(host)) {
                return html(page(path));
            }
            return new Reply(404, fail(404, "没有这个接口: " + ex.getRequestMethod() + " " + host + " " + path));
        }
        Request req = new Request(this, ex, host, path);
        matches(found.pattern, path, req.pathVars);
        Object out = found.handler.handle(req);
        if (out instanceof Reply) {
            return (Reply) out;
        }
        if (out instanceof JsonElement) {
            return new Reply(200, (JsonElement) out);
        }
        if (out instanceof byte[]) {
            return new Reply(200, "application/octet-stream", (byte[]) out);
        }
        return html(String.valueOf(out));
    }

    private static boolean matches(String[] pattern, String path, Map<String, String> vars) {
        String[] parts = path.split("/");
        if (parts.length != pattern.length) {
            return false;
        }
        for (int i = 0; i < parts.length; i++) {
            if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                if (vars != null) {
                    vars.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
                }
            } else if (!pattern[i].equals(parts[i])) {
                return false;
            }
        }
        return true;
    }

    public static Reply html(String page) {
        return new Reply(200, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** The plain page of a web-view address: its name and the address the view asked for. */
    private static String page(String path) {
        String title = path.endsWith("yh.html") ? "用户协议" : path.endsWith("ys.html") ? "隐私政策"
                : path.endsWith("tsxz.html") ? "投诉须知" : "延安生态环境";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + "<h3>" + title + "</h3><p id=\"addr\"></p>"
                + "<script>document.getElementById('addr').textContent=location.href</script></body></html>";
    }
}
