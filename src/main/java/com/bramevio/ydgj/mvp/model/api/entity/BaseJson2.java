/*
 * Holds only the typed payload over the status and msg kept by Bean; unlike BaseJson it adds no
 * status or msg getters.
 */
package com.bramevio.ydgj.mvp.model.api.entity;

import android.support.annotation.Keep;

/**
 * Second generic envelope with the same JSON shape as {@link BaseJson}
 * ({"status","msg","data"}); its callers only read data.
 */
@Keep
public class BaseJson2<T> extends Bean {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
