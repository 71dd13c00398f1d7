/*
 * Binds dictionary entries to note rows inflated from layout_convert_note_item, each filled by a
 * ConvertNoteHolder, using the same layout and holder for every view type.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.mall;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.Dictionary;
import com.bramevio.ydgj.mvp.view.holder.activity.mall.ConvertNoteHolder;

import java.util.List;

public class DictionaryAdapter extends DefaultAdapter<Dictionary> {

    public DictionaryAdapter(List<Dictionary> data) {
        super(data);
    }

    @Override
    public BaseHolder<Dictionary> getHolder(View v, int viewType) {
        return new ConvertNoteHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_convert_note_item;
    }
}
