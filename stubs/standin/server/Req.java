/*
 * Stand-in for the app's backend: one decoded request as a
 * handler sees it. params hold the plain values: for main-host routes Base64-decoded, without
 * sign and token; for EXTERNAL routes every field as sent (raw, sign/token included). user is the
 * session's user, or null.
 */
package standin.server;

import java.util.Collections;
import java.util.Map;

public final class Req {
    public final String path;
    public final String method;
    /** Plain parameter values. */
    public final Map<String, String> params;
    /** The values as they came on the wire (after percent-decoding), as in params. */
    public final Map<String, String> wire;
    /** Content-Type header, or null. */
    public final String contentType;
    /** The raw body (for multipart uploads). */
    public final byte[] body;
    public final ServerData data;
    /** The logged-in user (valid token and sign), or null. */
    public final ServerData.User user;
    /** The raw session token when user is set, else null. */
    public final String token;

    Req(String path, String method, Map<String, String> params, Map<String, String> wire,
        String contentType, byte[] body, ServerData data, ServerData.User user, String token) {
        this.path = path;
        this.method = method;
        this.params = Collections.unmodifiableMap(params);
        this.wire = Collections.unmodifiableMap(wire);
        this.contentType = contentType;
        this.body = body;
        this.data = data;
        this.user = user;
        this.token = token;
    }

    /** The value, or null when absent or the string "null" (callers send "" + null). */
    public String param(String name) {
        String v = params.get(name);
        return v == null || v.equals("null") ? null : v;
    }

    /** The value, or def when absent, "null" or blank. */
    public String param(String name, String def) {
        String v = param(name);
        return v == null || v.trim().isEmpty() ? def : v;
    }

    /** A non-blank value, else ApiError PARAM_ERROR. */
    public String require(String name) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "缺少参数: " + name);
        }
        return v.trim();
    }

    public int intParam(String name, int def) {
        String v = param(name, null);
        if (v == null) {
            return def;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(Envelope.PARAM_ERROR, "参数格式错误: " + name);
        }
    }

    public double doubleParam(String name, double def) {
        String v = param(name, null);
        if (v == null) {
            return def;
        }
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(Envelope.PARAM_ERROR, "参数格式错误: " + name);
        }
    }

    /** The session user; for SESSION routes the server has already ensured it is set. */
    public ServerData.User requireUser() {
        if (user == null) {
            throw new ApiError(Envelope.TOKEN_INVALID, "token失效");
        }
        return user;
    }
}
