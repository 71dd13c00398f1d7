/*
 * Screen that only inflates the activity_train_page layout; it has no presenter type, injects
 * nothing and loads no data.
 */
package com.bramevio.ydgj.mvp.view.activity.train;

import android.view.LayoutInflater;
import android.view.View;

import com.bramevio.ydgj.R;

import framework.AppComponent;
import framework.WEActivity;

public class TrainPageActivity extends WEActivity {
    @Override
    protected void initData() {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_train_page, null);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
