/*
 * Stand-in for the app's backend: the route registry. A path is
 * written as in ApiService without the leading slash ("user/login"); spaces are dropped, so
 * "userAddress /remove" and "userAddress/remove" are one route.
 */
package standin.server;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class Routes {
    /** How a route's request is decoded and checked. */
    public enum Access {
        /** Main API host: Base64 values, valid token and sign required. */
        SESSION,
        /** Main API host: Base64 values, usable before login; a valid token/sign sets the user. */
        OPEN,
        /** Another host (version file, upload, WeChat): raw values, nothing checked. */
        EXTERNAL
    }

    static final class Route {
        final Access access;
        final Handler handler;

        Route(Access access, Handler handler) {
            this.access = access;
            this.handler = handler;
        }
    }

    private final Map<String, Route> routes = new TreeMap<>();

    public void session(String path, Handler h) {
        add(path, Access.SESSION, h);
    }

    public void open(String path, Handler h) {
        add(path, Access.OPEN, h);
    }

    public void external(String path, Handler h) {
        add(path, Access.EXTERNAL, h);
    }

    private void add(String path, Access access, Handler h) {
        String key = normalize(path);
        if (routes.containsKey(key)) {
            throw new IllegalStateException("route registered twice: " + key);
        }
        routes.put(key, new Route(access, h));
    }

    Route find(String path) {
        return routes.get(normalize(path));
    }

    public Set<String> paths() {
        return Collections.unmodifiableSet(routes.keySet());
    }

    /** "/cloudCoinLog/ list" -> "cloudCoinLog/list". */
    static String normalize(String path) {
        String p = path.replace(" ", "");
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }
}
