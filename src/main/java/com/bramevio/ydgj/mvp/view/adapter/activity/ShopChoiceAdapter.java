/*
 * Supplies the item_choice_shop layout and a ShopChoiceHolder for each ShopDetailMsg row; binding
 * is not overridden here, so each row's content is filled by the DefaultAdapter base and
 * ShopChoiceHolder.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.view.holder.activity.ShopChoiceHolder;

import java.util.List;

/**
 * 商户选择适配器
 */

public class ShopChoiceAdapter extends DefaultAdapter<ShopDetailMsg> {
    public ShopChoiceAdapter(List<ShopDetailMsg> items) {
        super(items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_choice_shop;
    }

    @Override
    public BaseHolder<ShopDetailMsg> getHolder(View view, int viewType) {
        return new ShopChoiceHolder(view);
    }
}
