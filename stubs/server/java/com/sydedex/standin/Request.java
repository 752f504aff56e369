package com.sydedex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One request to the stand-in: the original server (host:port, or null when the client's path
 * started with '/'), the path below it, and the parameters from the query, a form body, the text
 * parts of a multipart body and the fields of a JSON object body. File parts are in files.
 */
public final class Request {
    public final String method;
    public final String host;
    public final String path;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, String> pathVars = new HashMap<>();
    public final List<Part> files = new ArrayList<>();
    final HttpExchange exchange;
    final StandIn server;
    private JsonElement json;

    /** A file part of a multipart body. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    Request(StandIn server, HttpExchange exchange, String host, String path) throws IOException {
        this.server = server;
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.host = host;
        this.path = path;
        parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (body.length > 0) {
            if (type.startsWith("application/json")) {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        if (e.getValue().isJsonPrimitive()) {
                            params.putIfAbsent(e.getKey(), e.getValue().getAsString());
                        }
                    }
                }
            } else if (type.startsWith("multipart/")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }
    }

    public String param(String name) {
        return params.get(name);
    }

    /** A parameter, or "" when absent. */
    public String text(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public int number(String name, int fallback) {
        try {
            return Integer.parseInt(text(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The JSON body, or null. */
    public JsonElement json() {
        return json;
    }

    public JsonObject jsonObject() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The user that a token header of this request names (Content-Range, token, x-token or Authorization), or null. */
    public JsonObject user() {
        for (String h : new String[]{"Content-Range", "token", "x-token", "Authorization"}) {
            String t = header(h);
            if (t != null && !t.isEmpty()) {
                JsonObject u = server.userOfToken(t.startsWith("Bearer ") ? t.substring(7) : t);
                if (u != null) {
                    return u;
                }
            }
        }
        return null;
    }

    /** The user of this request's token; a 401 reply when it has no valid one. */
    public JsonObject requireUser() {
        JsonObject u = user();
        if (u == null) {
            throw new Reply(401, StandIn.fail(401, "令牌已失效，请重新登录"));
        }
        return u;
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) {
                break;
            }
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attribute(head, "name");
            String filename = attribute(head, "filename");
            if (filename == null) {
                params.putIfAbsent(name, new String(data, StandardCharsets.UTF_8));
            } else {
                String ct = null;
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        ct = line.substring(13).trim();
                    }
                }
                files.add(new Part(name, filename, ct, data));
            }
            at = next;
        }
    }

    private static String attribute(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(";\\s*" + key + "=\"").matcher(head);
        if (!m.find()) {
            return null;
        }
        int s = m.end();
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
