/*
 * Row holder that shows a Dictionary entry's value in a CheckedTextView bound through the same
 * tv_right_flter id that the order filter's right column uses.
 */
package com.bramevio.ydgj.mvp.view.holder.popwindow;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.Dictionary;

import framework.WEApplication;

public class TrainFilterHolder extends BaseHolder<Dictionary> {


    @BindView(R.id.tv_right_flter)
    public CheckedTextView tvRightFilter;

    public WEApplication appContext;


    public TrainFilterHolder(View itemView) {
        super(itemView);
        // The cast fails with ClassCastException unless the application class is WEApplication.
        appContext = (WEApplication) itemView.getContext().getApplicationContext();
    }

    @Override
    public void setData(Dictionary data, int position) {
        tvRightFilter.setText(data.getValue());
    }





}
