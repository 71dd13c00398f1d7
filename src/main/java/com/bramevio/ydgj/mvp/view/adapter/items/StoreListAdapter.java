/*
 * Lists ShopDetailMsg entries with one row type: each row uses layout_store_list_item and a
 * DrugStoreHolder, whatever viewType is passed.
 */
package com.bramevio.ydgj.mvp.view.adapter.items;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.view.holder.fragment.drughouse.DrugStoreHolder;

import java.util.List;

public class StoreListAdapter extends DefaultAdapter<ShopDetailMsg> {
    public StoreListAdapter(List<ShopDetailMsg> items) {
        super(items);
    }

    @Override
    public BaseHolder<ShopDetailMsg> getHolder(View view, int viewType) {
        return new DrugStoreHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_store_list_item;
    }
}
