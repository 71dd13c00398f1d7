/*
 * Row holder for the right column of the order filter popup; each row shows one option string,
 * unchanged, in a CheckedTextView.
 */
package com.bramevio.ydgj.mvp.view.holder.popwindow;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;

import framework.WEApplication;

public class OrderFilterRightHolder extends BaseHolder<String> {


    @BindView(R.id.tv_right_flter)
    public CheckedTextView tvRightFilter;

    public WEApplication appContext;


    public OrderFilterRightHolder(View itemView) {

        super(itemView);
        // Requires the application object to be a WEApplication, otherwise this cast throws.
        this.appContext = (WEApplication)itemView.getContext().getApplicationContext();
    }


    @Override
    public void setData(String data, int position) {
        tvRightFilter.setText(data);

    }
}
