/*
 * Binds a list of StoreGift entries to RecyclerView rows. The framework's DefaultAdapter inflates
 * the layout from getLayoutId for each row and wraps it in a StoreGiftHolder; the adapter adds no
 * binding of its own.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mine.StoreGift;
import com.bramevio.ydgj.mvp.view.holder.activity.StoreGiftHolder;

import java.util.List;

/**
 * @类描述：礼包信息adapter
 */
public class StoreGiftAdapter extends DefaultAdapter<StoreGift>{

	public StoreGiftAdapter(List<StoreGift> dataList) {
		super(dataList);
	}

	@Override
	public BaseHolder<StoreGift> getHolder(View v, int viewType) {
		return new StoreGiftHolder(v);
	}

	@Override
	public int getLayoutId(int viewType) {
		return R.layout.store_gift_item_layout;
	}

}
