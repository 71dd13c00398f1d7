/*
 * Envelope for the paged order list; the paging totals and rows live in OrderData, while status
 * and msg stay in Bean.
 */
package com.bramevio.ydgj.mvp.model.api.entity.order;

import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;

/**
 * Reply to order/list: {"status","msg","data":{countTotal,pageTotal,listData:[OrderItem]}}.
 */
@Keep
public class OrderDataBean extends Bean {

    /**
     * Null when the response has no "data" key (for example status 100001).
     */
    private OrderData data;

    public OrderData getData() {
        return data;
    }

    public void setData(OrderData data) {
        this.data = data;
    }
}
