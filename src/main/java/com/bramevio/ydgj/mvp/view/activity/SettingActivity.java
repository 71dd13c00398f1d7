package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.SettingComponentImpl;
import com.bramevio.ydgj.di.factory.SettingModule;
import com.bramevio.ydgj.mvp.contract.EmptyContract;
import com.bramevio.ydgj.mvp.presenter.PlaceholderPresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.utils.ClickThrottle;

/**
 * Settings screen, opened from "Mine"; its one entry leads to the About screen. It makes no
 * requests, so its presenter and model are the empty ones.
 */
public class SettingActivity extends WEActivity<PlaceholderPresenter> implements EmptyContract.EmptyView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindString(R.string.setting)
    String titleStr;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_setting, null, false);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        SettingComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        toolbarTitle.setText(titleStr);
    }

    @OnClick(R.id.about)
    void about(View view) {
        if (ClickThrottle.isClickAllowed()) {
            launchActivity(new Intent(this, AboutActivity.class));
        }
    }

    @OnClick(R.id.back)
    void back(View view) {
        if (ClickThrottle.isClickAllowed()) {
            killMyself();
        }
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void hideLoading() {
        closeLoadDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
