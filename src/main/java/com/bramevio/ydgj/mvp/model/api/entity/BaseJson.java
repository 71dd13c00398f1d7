/*
 * Typed response envelope: status and msg live in the Bean superclass and are exposed here
 * read-only, while data holds the payload of type T.
 */
package com.bramevio.ydgj.mvp.model.api.entity;

import android.support.annotation.Keep;

/**
 * Generic response envelope {"status":"000000","msg":"...","data":T}. Success is decided by
 * {@link Bean#isSuccess()}. The raw type is used for write endpoints whose data is null or absent.
 */
@Keep
public class BaseJson<T> extends Bean {

    /**
     * Null when the response carries no "data" key, for example on a failed request.
     */
    private T data;

    /**
     * Check success before using the result, since data may be null.
     */
    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Six-digit status code as text, "000000" on success.
     */
    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
