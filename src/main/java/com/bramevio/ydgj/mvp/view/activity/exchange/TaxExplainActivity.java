/*
 * Shows one of three explanation pages in a WebView, chosen by the "type" int extra of the
 * launching intent, with a matching toolbar title. initData picks the page and loads it. It also
 * installs a client that shows a loading dialog while the page loads and keeps link taps from
 * navigating. setupActivityComponent builds the Dagger component that injects the presenter. The
 * view callbacks show or hide the same dialog, show toast messages, and start or finish
 * activities. onDestroy releases the WebView.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.model2.BetaModule;
import com.bramevio.ydgj.exchange.di.TaxExplainComponent;
import com.bramevio.ydgj.mvp.exchange.ExchangeTipContract;
import com.bramevio.ydgj.mvp.exchange2.RealNameStatusPresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.toast.ToastUtils;

public class TaxExplainActivity extends WEActivity<RealNameStatusPresenter> implements ExchangeTipContract.View2 {

    /**
     * Chosen in initData from explainType and loaded once into mWebView.
     */
    private String explainUrl;
    private int explainType;//1：扣税说明  2：常见问题  3：详细说明

    /**
     * Filled by TaxExplainActivity_ViewBinding and nulled by its unbind; onDestroy also nulls
     * mWebView after destroying it.
     */
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @Override
    public View initView() {
        // Inflated with a null parent and attachToRoot false, so this method only builds the view
        // and the caller decides where it is attached.
        return LayoutInflater.from(this).inflate(R.layout.activity_tax_explain, null, false);
    }

    @Override
    public void initData() {

        // JavaScript is switched on before loadUrl, so the first page already runs with it.
        mWebView.getSettings().setJavaScriptEnabled(true);

        // A missing extra defaults to 1, so an intent without "type" gets the first page and
        // title; for example, type 2 selects the second title and page.
        explainType = getIntent().getIntExtra("type", 1);
        if (explainType == 1) {
            explainUrl = "https://pages.example/gj/deductionsInstructions/index.html";
            mToolbarTitle.setText("扣税说明");
        } else if (explainType == 2) {
            mToolbarTitle.setText("常见问题");
            explainUrl = "https://pages.example/gj/commonProblems/index.html";
        } else if (explainType == 3) {
            mToolbarTitle.setText("详细说明");
            explainUrl = "https://pages.example/gj/realNameAuthentication/index.html";
        }

        mWebView.loadUrl(explainUrl);
        // onPageStarted opens the load dialog and onPageFinished closes it; showLoading and
        // hideLoading below call the same pair.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                closeLoadDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoadDialog();
                super.onPageStarted(view, url, favicon);
            }

            // links inside the page are not followed
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true marks the URL as handled, and since nothing is done with it, a
                // tapped link leaves the current page showing.
                return true;
            }
        });
        // Pinch zoom works without on-screen controls, and the wide viewport with overview mode
        // fits the page to the screen width; text defaults to size 18.
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setDefaultFontSize(18);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a BetaModule holding this activity;
        // inject then sets the presenter through TaxExplainActivityMembersInjector.
        TaxExplainComponent.builder()
                .appComponent(appComponent)
                .betaModule(new BetaModule(this))
                .build()
                .inject(this);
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
        // A null message throws before the toast is shown; 300 is the duration argument passed to
        // the toast helper.
        Preconditions.checkNotNull(message);
        ToastUtils.showTextToast(mWeApplication, message, 300);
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


    /**
     * Only the back view is bound here, and it simply finishes the activity.
     */
    @OnClick({R.id.back})
    public void onViewClicked() {
        killMyself();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check skips a repeat destroy; removeAllViews detaches child views first, and
        // the field is cleared because a destroyed WebView cannot be reused.
        if (mWebView!=null){
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }
}
