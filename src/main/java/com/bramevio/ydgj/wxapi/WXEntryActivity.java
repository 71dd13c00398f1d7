package com.bramevio.ydgj.wxapi;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.category.CategoryModule;
import com.bramevio.ydgj.di.category.DaggerWXEntryComponent;
import com.bramevio.ydgj.mvp.contract.wxlogin.WxLoginContract;
import com.bramevio.ydgj.mvp.presenter.wechat.WeChatLoginPresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.toast.ToastUtils;

/**
 * WeChat authorization callback screen. It shows WeChat's OAuth2 authorization page (opened by
 * WXUtills); when the page redirects back with the code and the expected state, the code is handed
 * to WeChatLoginPresenter, which exchanges it for the user's WeChat profile and, for
 * "weixin_binding", binds it to the signed-in account and posts "binding_wx_success".
 */
public class WXEntryActivity extends WEActivity<WeChatLoginPresenter> implements WxLoginContract.View2 {
    public static final String EXTRA_AUTH_URL = "authUrl";
    public static final String EXTRA_STATE = "state";
    private static final String WECHAT_HOST = "open.weixin.qq.com";

    private WebView webView;
    private String state;
    private boolean codeReceived;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_wx_entry, null, false);
    }

    @Override
    protected void initData() {
        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.wx_auth_title);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });

        state = getIntent().getStringExtra(EXTRA_STATE);
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleRedirect(url);
            }
        });
        String authUrl = getIntent().getStringExtra(EXTRA_AUTH_URL);
        if (!TextUtils.isEmpty(authUrl)) {
            webView.loadUrl(authUrl);
        }
    }

    /**
     * A page leaving WeChat's site that carries our state is the redirect: its code goes to the
     * presenter (a missing code means the user refused). Other pages load as usual.
     */
    boolean handleRedirect(String url) {
        Uri uri = Uri.parse(url);
        if (WECHAT_HOST.equals(uri.getHost()) || uri.isOpaque()) {
            return false;
        }
        String returnedState = uri.getQueryParameter("state");
        if (state == null || !state.equals(returnedState)) {
            return false;
        }
        if (codeReceived) {
            return true;
        }
        String code = uri.getQueryParameter("code");
        if (TextUtils.isEmpty(code)) {
            getUserInfoFailed(getString(R.string.wx_auth_denied));
            return true;
        }
        codeReceived = true;
        mPresenter.getWxUserInfo(code, returnedState);
        return true;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerWXEntryComponent.builder()
                .appComponent(appComponent)
                .categoryModule(new CategoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getUserInfoFailed(String msg) {
        ToastUtils.showTextToast(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        killMyself();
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
