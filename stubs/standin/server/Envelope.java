/*
 * Stand-in for the app's backend: the response envelopes and the
 * status codes. Bean / BaseJson: {"status","msg"[,"data"]}; flat beans (GetCode,
 * Code2d, UpLoadFile) put their fields next to status; PageBean is {countTotal,pageTotal,listData}.
 */
package standin.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Envelope {
    /** Success; Bean.isSuccess(). */
    public static final String OK = "000000";
    /** Token invalid, unknown or expired, or a bad sign: the only code the app reads as such. */
    public static final String TOKEN_INVALID = "100001";
    /** Wrong user name or password. */
    public static final String LOGIN_FAILED = "100003";
    /** A required parameter is missing or malformed. */
    public static final String PARAM_ERROR = "100004";
    /** The thing asked for does not exist (user, phone, store...). */
    public static final String NOT_FOUND = "100005";
    /** The request is well formed but not allowed (store not the user's, phone in use...). */
    public static final String NOT_ALLOWED = "100006";
    /** No route for the path (answered with HTTP 404). */
    public static final String NO_ROUTE = "100404";
    /** A handler failed unexpectedly. */
    public static final String SERVER_ERROR = "999999";

    private Envelope() {
    }

    public static Map<String, Object> ok(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", OK);
        m.put("msg", msg);
        return m;
    }

    /** BaseJson<T> / typed bean: {"status":"000000","msg":msg,"data":data}. */
    public static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> m = ok(msg);
        m.put("data", data);
        return m;
    }

    /** A failure carries no data. */
    public static Map<String, Object> fail(String status, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("msg", msg);
        return m;
    }

    /**
     * One page of a list: pageNum is 1-based; pageTotal = ceil(count / pageSize),
     * 0 for an empty list; listData is never null.
     */
    public static Map<String, Object> page(List<?> all, int pageNum, int pageSize) {
        List<?> list = all == null ? Collections.emptyList() : all;
        int size = pageSize > 0 ? pageSize : 10;
        int num = pageNum > 0 ? pageNum : 1;
        int count = list.size();
        int from = Math.min(count, (num - 1) * size);
        int to = Math.min(count, from + size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("countTotal", count);
        m.put("pageTotal", (count + size - 1) / size);
        m.put("listData", new ArrayList<>(list.subList(from, to)));
        return m;
    }

    /** page() with the request's pageNum/pageSize. */
    public static Map<String, Object> page(List<?> all, Req req) {
        return page(all, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
    }
}
