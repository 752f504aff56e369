package com.sydedex.baselibrary;

/**
 * The one setting for the servers the app talks to. Every fixed server address in the code is
 * read through {@link #url(String)}, which returns the address unchanged unless the JVM system
 * property {@code yanan.server} is set (tests and the start set it to the stand-in server, e.g.
 * {@code http://127.0.0.1:41234}).
 *
 * When it is set, the original scheme://host[:port] is replaced by that value plus one path
 * segment naming the original host and port, joined by '_' (port 80 when none is given):
 *   http://203.0.113.10:19528/auth/login  ->  http://127.0.0.1:41234/203.0.113.10_19528/auth/login
 *   http://www.vendor.example/static/ys.html -> http://127.0.0.1:41234/www.vendor.example_80/static/ys.html
 * so one stand-in tells the servers apart by that first segment. A Retrofit path that starts
 * with '/' drops the segment; the stand-in then finds the route by its path alone.
 */
public final class ServerSetting {
    public static final String PROPERTY = "yanan.server";

    private ServerSetting() {
    }

    public static String url(String original) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty() || original == null) {
            return original;
        }
        int scheme = original.indexOf("://");
        if (scheme < 0) {
            return original;
        }
        int start = scheme + 3;
        int end = original.indexOf('/', start);
        if (end < 0) {
            end = original.length();
        }
        String host = original.substring(start, end);
        if (host.indexOf(':') < 0) {
            host = host + ":80";
        }
        String rest = end < original.length() ? original.substring(end) : "/";
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + "/" + host.replace(':', '_') + rest;
    }
}
