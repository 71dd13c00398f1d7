/*
 * Wraps a Bean response whose data field holds a list of ShopDetailMsg entries; it is null until
 * setData is called.
 */
package com.bramevio.ydgj.mvp.model.api.entity.mine;

import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.List;

@Keep
public class ShopMsg extends Bean {

    private List<ShopDetailMsg> data;

    public List<ShopDetailMsg> getData() {
        return data;
    }

    public void setData(List<ShopDetailMsg> data) {
        this.data = data;
    }
}
