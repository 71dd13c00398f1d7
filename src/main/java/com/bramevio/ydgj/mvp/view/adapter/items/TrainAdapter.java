/*
 * Lists TrainItem entries with one row type, inflating item_train_layout and binding through a
 * TrainHolder for every viewType.
 */
package com.bramevio.ydgj.mvp.view.adapter.items;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainItem;
import com.bramevio.ydgj.mvp.view.holder.fragment.TrainHolder;

import java.util.List;

public class TrainAdapter extends DefaultAdapter<TrainItem> {
    public TrainAdapter(List<TrainItem> items) {
        super(items);
    }

    @Override
    public BaseHolder<TrainItem> getHolder(View view, int viewType) {

        return new TrainHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_train_layout;
    }


}
