/*
 * Row holder for the left column of the order filter popup; each row shows one FilterItem's title
 * in a CheckedTextView.
 */
package com.bramevio.ydgj.mvp.view.holder.popwindow;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.session.FilterItem;

import framework.WEApplication;

public class OrderFilterLeftHolder extends BaseHolder<FilterItem> {


    @BindView(R.id.tv_left_flter)
    public CheckedTextView tvLeftFlter;

    public WEApplication appContext;


    public OrderFilterLeftHolder(View itemView) {

        super(itemView);
        // The application context is cast to WEApplication, so a host application of any other
        // class makes this constructor throw ClassCastException.
        this.appContext = (WEApplication)itemView.getContext().getApplicationContext();
    }


    @Override
    public void setData(FilterItem data, int position) {
        tvLeftFlter.setText(data.getTitle());
    }
}
