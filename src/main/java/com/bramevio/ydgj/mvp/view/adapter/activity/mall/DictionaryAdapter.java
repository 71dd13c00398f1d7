package com.bramevio.ydgj.mvp.view.adapter.activity.mall;

import android.view.View;

import com.jess.arms.base.i;
import com.jess.arms.base.j;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.Dictionary;
import com.bramevio.ydgj.mvp.view.holder.activity.mall.ConvertNoteHolder;

import java.util.List;

/**
 * Plain list adapter that binds each Dictionary entry with ConvertNoteHolder.
 */
public class DictionaryAdapter extends j<Dictionary> {

    public DictionaryAdapter(List<Dictionary> data) {
        super(data);
    }

    @Override
    public i<Dictionary> a(View v, int viewType) {
        return new ConvertNoteHolder(v);
    }

    @Override
    public int b(int viewType) {
        return R.layout.layout_convert_note_item;
    }
}
