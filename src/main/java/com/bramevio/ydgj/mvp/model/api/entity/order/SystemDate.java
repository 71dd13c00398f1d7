/*
 * Envelope whose data is a single long; a reply without data leaves it at 0 until a caller sets
 * it.
 */
package com.bramevio.ydgj.mvp.model.api.entity.order;

import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;

/**
 * Server clock: {"status","msg","data":<epoch milliseconds>}. Callers fall back to the device time
 * by filling data themselves when the request fails.
 */
@Keep
public class SystemDate extends Bean {

    private long data;

    public long getData() {
        return data;
    }

    public void setData(long data) {
        this.data = data;
    }
}
