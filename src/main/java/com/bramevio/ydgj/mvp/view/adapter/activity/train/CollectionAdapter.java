package com.bramevio.ydgj.mvp.view.adapter.activity.train;

import android.view.View;

import com.jess.arms.base.i;
import com.jess.arms.base.j;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainCollection;
import com.bramevio.ydgj.mvp.view.holder.activity.train.MineCollectionHolder;

import java.util.List;

/**
 * Lists TrainCollection rows, each shown by MineCollectionHolder.
 */
public class CollectionAdapter extends j<TrainCollection> {
    public CollectionAdapter(List<TrainCollection> list) {
        super(list);
    }

    @Override
    public i<TrainCollection> a(View view, int i) {
        return new MineCollectionHolder(view);
    }

    /**
     * The argument is ignored, so every row uses the same layout.
     */
    @Override
    public int b(int i) {
        return R.layout.item_train_layout;
    }
}
