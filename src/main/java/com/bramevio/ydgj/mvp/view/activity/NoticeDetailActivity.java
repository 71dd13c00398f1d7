/*
 * Shows one notice through the injected NoticeDetailPresenter. setupActivityComponent builds the
 * component that sets mPresenter, and initData then sets the title, remembers the launch bundle
 * and asks the presenter to load the notice by id. The getters expose the title, time and web
 * views through the contract. The bundle saved in initData is what againLogin forwards to
 * SplashActivity, so initData has to run before againLogin can pass anything on.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.NoticeDetailComponentImpl;
import com.bramevio.ydgj.di.factory.NoticeDetailContractModule;
import com.bramevio.ydgj.mvp.contract.NoticeDetailContract;
import com.bramevio.ydgj.mvp.presenter.NoticeDetailPresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;

/**
 * One notice: title, publish time and HTML body, loaded by "noticeId". Opened from the notice
 * lists, or from a "notice" push (flag 1), whose bundle is handed back to the splash screen when
 * the user must log in again.
 */
public class NoticeDetailActivity extends WEActivity<NoticeDetailPresenter> implements NoticeDetailContract.NoticeDetailView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.notice_title)
    TextView noticeTitle;
    @BindView(R.id.notice_publish_time)
    TextView noticePublishTime;
    @BindView(R.id.webView)
    WebView webView;
    @BindString(R.string.notice_detail)
    String titleStr;

    /**
     * This is the launch data kept for againLogin. It is null if the push carried no
     * "noticeBundle", or if a normal launch had no extras.
     */
    private Bundle bundle;

    @Override
    protected View initView() {
        // Inflated with no parent, so the root tag's layout params are not applied at this point.
        return LayoutInflater.from(this).inflate(R.layout.activity_notice_detail, null, false);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity as the contract's view and injects it; the mPresenter used in
        // initData comes from this step.
        NoticeDetailComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(new NoticeDetailContractModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        toolbarTitle.setText(titleStr);
        Intent intent = getIntent();
        // A push launch (flag 1) carries its data under "noticeBundle".
        if (intent.getIntExtra("flag", 0) == 1) {
            bundle = intent.getBundleExtra("noticeBundle");
        } else {
            // For a normal launch the whole extras bundle is kept. Example: with no "flag" extra,
            // getIntExtra returns 0, this branch runs, and a later againLogin passes every extra,
            // "noticeId" included, to the splash screen.
            bundle = intent.getExtras();
        }
        // If the intent has no "noticeId" extra, the presenter receives null.
        mPresenter.loadNoticeDetail(intent.getStringExtra("noticeId"));
    }

    @Override
    public void againLogin() {
        Intent intent = new Intent(this, SplashActivity.class);
        // Without a saved bundle the splash screen starts with no notice data to return to.
        if (bundle != null) {
            intent.putExtra("noticeBundle", bundle);
        }
        // The splash screen is started first and this one finished after, so the notice screen
        // does not stay behind it.
        launchActivity(intent);
        killMyself();
    }

    @Override
    public TextView getNoticeTitle() {
        return noticeTitle;
    }

    @Override
    public TextView getNoticePublishTime() {
        return noticePublishTime;
    }

    @Override
    public WebView getContentView() {
        return webView;
    }

    @OnClick(R.id.back)
    void back(View view) {
        // When ClickThrottle refuses the click, nothing happens and the screen stays open.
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
        // A null message is rejected here before it reaches the toast.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showTextToast(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected before UiUtils is asked to start it.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy() runs first. The null check then skips destroy() when the field has
        // already been cleared, and nulling it makes a repeated call harmless.
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
