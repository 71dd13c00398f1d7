/*
 * Binds the user's saved addresses to rows inflated from layout_mine_address_item, each filled by
 * a MineAddressHolder; every view type uses the same layout and holder.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.mall;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mall.UserAddress;
import com.bramevio.ydgj.mvp.view.holder.activity.mall.MineAddressHolder;

import java.util.List;

public class AddressAdapter extends DefaultAdapter<UserAddress> {

    public AddressAdapter(List<UserAddress> data) {
        super(data);
    }

    @Override
    public BaseHolder<UserAddress> getHolder(View v, int viewType) {
        return new MineAddressHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_mine_address_item;
    }
}
