/*
 * Shows the details of one drug, identified by the mainPushDrugId intent extra, using
 * MainPushDetailPresenter. initView inflates the layout, and its views are bound into the
 * annotated fields. initData sets the title and asks the presenter to load that drug. The
 * presenter answers through the PushDrugView methods: the loading dialog, snackbar messages, and
 * noData, which reveals the empty-state layout.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.MainDrugDetailComponentImpl;
import com.bramevio.ydgj.di.factory.ReportContractModule;
import com.bramevio.ydgj.mvp.contract.PushDrugContract;
import com.bramevio.ydgj.mvp.presenter.MainPushDetailPresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.widgets.indicator.CircleIndicator;
import framework.widgets.looping.LoopViewPager;

public class MainDrugDetailActivity extends WEActivity<MainPushDetailPresenter> implements PushDrugContract.PushDrugView{
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.layout_none) View layoutNone;
    @BindView(R.id.tv_none) TextView tvNone;
    @BindView(R.id.viewpager) LoopViewPager viewPager;
    @BindView(R.id.indicator) CircleIndicator indicator;
    @BindView(R.id.drug_name_view) TextView drugNameView;
    @BindView(R.id.drug_function_view) TextView drugFunctionView;
    @BindView(R.id.drug_price_view) TextView drugPriceView;
    @BindView(R.id.default_price_view) TextView defaultPriceView;
    @BindView(R.id.mark_tv) TextView markTv;

    @BindString(R.string.drug_detail_title) String titleStr;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // ReportContractModule is given this activity as the view, so the injected mPresenter can
        // call back into it.
        MainDrugDetailComponentImpl.builder().setAppComponent(appComponent)
                .setModule(new ReportContractModule(this))
                .build().inject(this);
    }

    @Override
    protected View initView() {
        // Inflating with a null parent and attachToRoot false returns the layout's own root view,
        // not attached to anything.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_main_drug_detail, null, false);
        return view;
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent, and that null is passed on to the
        // presenter unchanged.
        String mainPushDrugId = getIntent().getStringExtra("mainPushDrugId");
        toolbarTitle.setText(titleStr);
        mPresenter.loadMainPushDrug(mainPushDrugId);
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
        // Calling the visibility action with true makes the empty-state layout visible. Its
        // message is a fixed text here rather than a string resource.
        com.jakewharton.rxbinding.view.RxView.visibility(layoutNone).call(true);
        tvNone.setText("没有对应数据");
    }
}
