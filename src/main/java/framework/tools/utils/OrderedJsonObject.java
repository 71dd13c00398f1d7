/*
 * A JSONObject that also records each put into an insertion-ordered map and serialises from that
 * map, so toString lists keys in the order they were first added. put writes both the map and the
 * inherited store, remove deletes from both, and toString walks the map, converting each value
 * with valueToString.
 */
package framework.tools.utils;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * 由于格式化json时候需要key与json数据顺序一致，而JSONObject是乱序的，因此需要重写
 */
public class OrderedJsonObject extends JSONObject {

    /**
     * Mirror of the entries in insertion order; putting an existing key again replaces its value
     * but keeps its position.
     */
    private LinkedHashMap<Object, Object> map = new LinkedHashMap();


    /**
     * Non-finite Double or Float values are rejected, and every other type passes.
     */
    static void checkFiniteNumber(Object number) throws JSONException {
        if (number != null) {
            if (number instanceof Double) {
                if (((Double) number).isInfinite() || ((Double) number).isNaN()) {
                    throw new JSONException("JSON does not allow non-finite numbers.");
                }
            } else if (number instanceof Float && (((Float) number).isInfinite() || ((Float) number).isNaN())) {
                throw new JSONException("JSON does not allow non-finite numbers.");
            }
        }
    }

    static String valueToString(Object value) throws JSONException {
        String json;
        // JSONObject.NULL equals null, so it is written as null as well.
        if ((value == null) || (value.equals(null))) {
            json = "null";
        } else if (value instanceof JSONStringer) {
            Object o;
            try {
                o = ((JSONStringer) value).toString();
            } catch (Exception e) {
                throw new JSONException(e.getMessage());
            }
            if (o instanceof String) {
                json = (String) o;
            } else {
                throw new JSONException("Bad value from toJSONString: " + o);
            }

        } else if (value instanceof Number) {
            json = numberToString((Number) value);
        } else if ((value instanceof Boolean) || (value instanceof JSONObject) || (value instanceof JSONArray)) {

            json = value.toString();
        } else if (value instanceof Map) {
            json = new JSONObject((Map) value).toString();
        } else if (value instanceof Collection) {
            json = new JSONArray((Collection) value).toString();

        } else {
            json = quote(value.toString());
        }
        return json;
    }

    /**
     * Primitive overloads box the value and go through put(String, Object), so the mirror stays in
     * step.
     */
    public JSONObject put(String name, double value)
            throws JSONException {
        return put(name, (Object) value);
    }

    public JSONObject put(String name, int value)
            throws JSONException {
        return put(name, (Object) value);
    }

    public JSONObject put(String name, long value)
            throws JSONException {
        return put(name, (Object) value);
    }


    public JSONObject put(String name, Object value)
            throws JSONException {
        if (name == null) {
            throw new JSONException("Null key.");
        }
        // A null value removes the key from both stores instead of storing it.
        if (value != null) {
            checkFiniteNumber(value);
            map.put(name, value);
            super.put(name, value);
        } else {
            remove(name);
        }

        return this;
    }


    public JSONObject put(String name, boolean value) throws JSONException {
        return put(name, (Object) value);
    }

    public Object remove(String name) {
        super.remove(name);
        return map.remove(name);
    }

    public String toString() {

        String json = null;
        try {
            Set keys = map.keySet();
            Iterator it = keys.iterator();
            StringBuffer sb = new StringBuffer("{");
            Object o;
            while (it.hasNext()) {
                // The comma goes before every entry except the first, since only "{" is in the
                // buffer then; put("b", 1) followed by put("a", true) yields {"b":1,"a":true}.
                if (sb.length() > 1) {
                    sb.append(',');
                }
                o = it.next();
                sb.append(quote(o.toString()));
                sb.append(':');
                sb.append(valueToString(map.get(o)));
            }
            sb.append('}');
            json = sb.toString();
        } catch (Exception e) {
        }
        // Any failure while serialising leaves json null, and null is what is returned.
        return json;
    }


}
