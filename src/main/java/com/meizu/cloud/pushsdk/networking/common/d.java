/*
 * Holds the outcome of a request as either a result or an ANError, with an optional response
 * attached afterwards through a(j).
 */
package com.meizu.cloud.pushsdk.networking.common;

import com.meizu.cloud.pushsdk.networking.error.ANError;
import com.meizu.cloud.pushsdk.networking.http.j;

public class d<T> {
    /**
     * Null until a(j) is called.
     */
    private j c;
    private final T a;
    private final ANError b;

    public d(T result) {
        this.a = result;
        b = null;
    }

    public d(ANError error) {
        a = null;
        this.b = error;
    }

    public static <T> d<T> a(ANError error) {
        return new d<T>(error);
    }

    public static <T> d<T> a(T result) {
        return new d<T>(result);
    }

    public T a() {
        return a;
    }

    public void a(j response) {
        this.c = response;
    }

    /**
     * Success means no error was stored, so a result created with a null value still counts as
     * success.
     */
    public boolean b() {
        return b == null;
    }

    public ANError c() {
        return b;
    }

    public j d() {
        return c;
    }
}
