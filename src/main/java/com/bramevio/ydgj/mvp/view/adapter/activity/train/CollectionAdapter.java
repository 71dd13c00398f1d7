/*
 * Shows the user's training collection entries, one TrainCollection per row. Each row uses
 * item_train_layout and is bound by a MineCollectionHolder.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.train;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainCollection;
import com.bramevio.ydgj.mvp.view.holder.activity.train.MineCollectionHolder;

import java.util.List;

public class CollectionAdapter extends DefaultAdapter<TrainCollection> {
    public CollectionAdapter(List<TrainCollection> list) {
        super(list);
    }

    /**
     * A holder is created for each row view the base supplies; the view type is ignored.
     */
    @Override
    public BaseHolder<TrainCollection> getHolder(View view, int i) {
        return new MineCollectionHolder(view);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_train_layout;
    }
}
