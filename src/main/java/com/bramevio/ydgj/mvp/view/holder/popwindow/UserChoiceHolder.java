/*
 * Row holder typed for AllUserBean.User entries that binds one CheckedTextView through the
 * tv_right_flter id and keeps the application context as a WEApplication.
 */
package com.bramevio.ydgj.mvp.view.holder.popwindow;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.statics.AllUserBean;

import framework.WEApplication;

/**
 * Description: 全部员工列表
 */

public class UserChoiceHolder extends BaseHolder<AllUserBean.User> {


    @BindView(R.id.tv_right_flter)
    public CheckedTextView tvRightFlter;

    public WEApplication appContext;


    public UserChoiceHolder(View itemView) {
        super(itemView);
        // Throws ClassCastException if the application is not a WEApplication.
        appContext = (WEApplication) itemView.getContext().getApplicationContext();
    }


    @Override
    public void setData(AllUserBean.User data, int position) {

    }
}
