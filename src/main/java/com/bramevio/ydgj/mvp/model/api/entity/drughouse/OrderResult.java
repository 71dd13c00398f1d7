/*
 * Envelope whose data is a plain string rather than an object, so the new order id arrives as
 * text; status and msg come from Bean.
 */
package com.bramevio.ydgj.mvp.model.api.entity.drughouse;

import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;

/**
 * Reply to order/saveOrder: {"status","msg","data":<new order id>}. The id is kept as text and
 * handed on to the result screen as the "orderId" extra.
 */
@Keep
public class OrderResult extends Bean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
