package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.DaggerUserProtocolComponent;
import com.bramevio.ydgj.di.factory.AdModuleHolder;
import com.bramevio.ydgj.mvp.contract.SettingContract;
import com.bramevio.ydgj.mvp.presenter.PlaceholderPresenter2;

import framework.AppComponent;
import framework.WEActivity;

/**
 * Shows the user agreement (no "type" extra) or, with "type"=2, the privacy policy, both opened
 * from the login screen's protocol links. The pages are plain HTML files in the app's assets.
 */
public class UserProtocolActivity extends WEActivity<PlaceholderPresenter2> implements SettingContract.View2 {

    /** Value of the "type" extra that selects the privacy policy; anything else shows the agreement. */
    public static final int TYPE_PRIVACY = 2;

    private static final String AGREEMENT_URL = "file:///android_asset/protocol/user_agreement.html";
    private static final String PRIVACY_URL = "file:///android_asset/protocol/privacy_policy.html";

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_user_protocol, null, false);
    }

    @Override
    protected void initData() {
        boolean privacy = getIntent().getIntExtra("type", 1) == TYPE_PRIVACY;
        toolbarTitle.setText(privacy ? "隐私政策" : "用户协议");

        WebSettings webSetting = webView.getSettings();
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setSupportZoom(false);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setUseWideViewPort(true);
        // file:///android_asset pages need file access.
        webSetting.setAllowFileAccess(true);
        // The client is set before loading, so links inside the page stay in this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        webView.loadUrl(privacy ? PRIVACY_URL : AGREEMENT_URL);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        killMyself();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserProtocolComponent
                .builder()
                .appComponent(appComponent)
                .module(new AdModuleHolder(this))
                .build()
                .inject(this);
    }

    @Override
    public void onBackPressed() {
        // Steps back through pages opened inside the WebView before leaving the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy(), whose unbind clears the webView field.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    // A local page: there is nothing to wait for, so no loading dialog.
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
