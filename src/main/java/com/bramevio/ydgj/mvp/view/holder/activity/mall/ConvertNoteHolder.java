/*
 * Binds one note row by writing a Dictionary entry's value into its only text view, which is found
 * through the note_txt id, and sets nothing else on the row.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.Dictionary;

public class ConvertNoteHolder extends BaseHolder<Dictionary> {

    @BindView(R.id.note_txt)
    TextView noteTxt;

    public ConvertNoteHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Dictionary data, int position) {
        noteTxt.setText(data.getValue());
    }
}
