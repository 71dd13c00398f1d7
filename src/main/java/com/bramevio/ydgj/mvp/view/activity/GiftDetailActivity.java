/*
 * Shows one gift's details: the intent's giftId and giftActiveId are passed to the presenter's
 * exchangeGift, and the presenter then fills the screen through the getters for the name,
 * specification, rule web view, image pager and indicator, plus setGiftPrice and noData. The
 * activity formats the price, configures the rule web view before the request is made, and
 * destroys that web view when the screen is torn down. Back taps are throttled and close the
 * screen.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.DaggerGiftDetailComponent;
import com.bramevio.ydgj.di.factory.GiftDetailModule;
import com.bramevio.ydgj.mvp.contract.GiftDetailContract;
import com.bramevio.ydgj.mvp.presenter.GiftDetailPresenter;
import com.zhy.autolayout.utils.AutoUtils;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.utils.ClickThrottle;
import framework.widgets.indicator.CircleIndicator;
import framework.widgets.looping.LoopViewPager;

public class GiftDetailActivity extends WEActivity<GiftDetailPresenter> implements GiftDetailContract.View2 {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.layout_none)
    View layoutNone;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.drug_name_view)
    TextView drugNameView;
    @BindView(R.id.drug_specification_view)
    TextView drugSpecificationView;
    @BindView(R.id.drug_price_view)
    TextView drugPriceView;
    @BindView(R.id.activity_rule_view)
    WebView activityRuleView;
    @BindView(R.id.viewpager)
    LoopViewPager viewPager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;

    @BindString(R.string.gift_detail_title)
    String titleStr;

    /**
     * Read from the launching intent; either may be null if the extra is missing, and both are
     * passed to the presenter as they are.
     */
    private String giftId;
    private String giftActiveId;

    @OnClick(R.id.back)
    void back(View v) {
        // Throttles taps on top of the debouncing listener the binding installs.
        if (ClickThrottle.isClickAllowed()) {
            killMyself();
        }
    }

    @Override
    public WebView getActivityRuleView() {
        return activityRuleView;
    }

    @Override
    public TextView getDrugNameView() {
        return drugNameView;
    }

    @Override
    public TextView getDrugSpecificationView() {
        return drugSpecificationView;
    }

    @Override
    public CircleIndicator getIndicator() {
        return indicator;
    }

    @Override
    public LoopViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void hideLoading() {
        closeLoadDialog();
    }

    @Override
    protected void initData() {

        giftId = getIntent().getStringExtra("giftId");
        giftActiveId = getIntent().getStringExtra("giftActiveId");

        toolbarTitle.setText(titleStr);
        // Configured before exchangeGift so the web settings are in place before the presenter is
        // asked for data.
        setupWebView();

        mPresenter.exchangeGift(giftId, giftActiveId);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_gift_detail, null, false);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }

    @Override
    public void noData() {
        // Shows the empty-state layout with the no-gift text; the detail views are left as they
        // are.
        com.jakewharton.rxbinding.view.RxView.visibility(layoutNone).call(true);
        com.jakewharton.rxbinding.widget.RxTextView.text(tvNone).call(getString(R.string.no_gift_data));
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed after super.onDestroy and the field cleared, so this method
        // destroys it at most once.
        super.onDestroy();
        if (activityRuleView != null) {
            activityRuleView.destroy();
            activityRuleView = null;
        }
    }

    @Override
    public void setGiftPrice(String mliGiftPrice) {
        // The price is inserted into a format string, and the first five characters get the black
        // color and a fixed scaled size.
        SpannableString string = new SpannableString(getResources().getString(R.string.gift_price_format, mliGiftPrice));
        // SPAN_EXCLUSIVE_INCLUSIVE means text inserted at a span's end would take on its style.
        string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_black)), 0, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        string.setSpan(new AbsoluteSizeSpan(AutoUtils.getPercentWidthSizeBigger(24)), 0, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The first '.' and the two characters after it get the same size; e.g. with the dot at
        // index 8 the span covers indexes 8 to 10 (end 11 exclusive). With no dot, the text after
        // the first five characters keeps its default size.
        int with = string.toString().indexOf(".");
        if (with > -1) {
            string.setSpan(new AbsoluteSizeSpan(AutoUtils.getPercentWidthSizeBigger(24)), with, with + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        drugPriceView.setText(string);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerGiftDetailComponent
                .builder()
                .appComponent(appComponent)
                .giftDetailModule(new GiftDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is shown as a snackbar through the shared UI helper.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.UiUtils.SnackbarText(message);
    }

    /**
     * Wide viewport with overview mode scales the rule page to the view's width, SINGLE_COLUMN
     * reflows text to fit, and zoom is fully turned off.
     */
    private void setupWebView() {
        // 让WebView支持JavaScript
        activityRuleView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        activityRuleView.getSettings().setJavaScriptEnabled(true);
        activityRuleView.getSettings().setSupportZoom(false);
        activityRuleView.getSettings().setBuiltInZoomControls(false);
        activityRuleView.getSettings().setDisplayZoomControls(false);
        activityRuleView.getSettings().setLoadWithOverviewMode(true);
        activityRuleView.getSettings().setUseWideViewPort(true);
        activityRuleView.getSettings().setAllowFileAccess(true);
        activityRuleView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }
}
