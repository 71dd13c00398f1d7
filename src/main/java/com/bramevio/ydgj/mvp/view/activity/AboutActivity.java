/*
 * Shows an About page: a toolbar title from a string resource and a WebView that loads a fixed
 * remote page, with the installed app's version name added as the app_version query parameter.
 * initData uses the bound fields toolbarTitle and webView, so it depends on binding having filled
 * them. It then sets the client and settings on the WebView. A load dialog is shown while each
 * page loads. onDestroy destroys the WebView. The presenter comes from the Dagger component built
 * in setupActivityComponent, and the View2 callbacks map onto the base activity's snackbar, launch
 * and load-dialog helpers.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.DaggerAboutComponent;
import com.bramevio.ydgj.di.factory.ModelContractModule;
import com.bramevio.ydgj.mvp.contract.SimpleContract;
import com.bramevio.ydgj.mvp.presenter.LoginPresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.utils.ClickThrottle;

public class AboutActivity extends WEActivity<LoginPresenter> implements SimpleContract.View2 {

    /**
     * Set to null in onDestroy right after destroy(), so any code that runs after that must check
     * for null.
     */
    @BindView(R.id.webView)
    WebView webView;

    @BindString(R.string.txt_about)
    String titleStr;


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

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void hideLoading() {
        closeLoadDialog();
    }

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected void initData() {
        toolbarTitle.setText(titleStr);
        // getVersionName returns an empty string when the package lookup fails, so the URL then
        // ends in "app_version=" with no value.
        String url = "https://pages.example/gj/about/index.html?app_version=" + getVersionName();
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView that the app has handled the navigation, so
                // links tapped inside the page do not load and the About page stays in place. The
                // initial loadUrl call does not pass through this method.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start opens the load dialog and onPageFinished closes it, so the two
                // calls must stay paired or the dialog is left on screen.
                showLoading();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }
        });
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        // Pinch zoom is turned on, but the on-screen zoom buttons stay hidden.
        webSetting.setDisplayZoomControls(false);
        webSetting.setLoadWithOverviewMode(true);
        // With overview mode and a wide viewport, the page is laid out at its own viewport width
        // and then zoomed out to fit the screen width.
        webSetting.setUseWideViewPort(true);
        webSetting.setAllowFileAccess(true);
        // Applies only to text whose size the page does not set itself.
        webSetting.setDefaultFontSize(18);
    }

    /**
     * Asks PackageManager for this app's own package with no flags and returns its versionName. A
     * NameNotFoundException is swallowed, and the initial empty string is returned.
     */
    private String getVersionName() {
        // 获取packagemanager的实例
        String versionName = "";
        PackageManager packageManager = getPackageManager();
        // getPackageName()是当前应用的包名，0表示不带额外标志
        PackageInfo packInfo;
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    @Override
    protected View initView() {
        // Inflated without a parent and not attached; the caller uses the returned root view.
        return LayoutInflater.from(this).inflate(R.layout.activity_about, null, false);
    }

    @OnClick(R.id.back)
    void back(View view) {
        // Taps that ClickThrottle rejects are ignored, so a quick double tap finishes the screen
        // only once.
        if (ClickThrottle.isClickAllowed()) {
            killMyself();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the WebView and then nulling the field releases it with the activity, and the
        // null check keeps a second pass from touching a destroyed view.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the About component from the app-level component plus a module that is given this
        // activity as its view, then injects this activity's fields, including mPresenter.
        DaggerAboutComponent
                .builder()
                .appComponent(appComponent)
                .modelContractModule(new ModelContractModule(this))
                .build()
                .inject(this);
    }

}
