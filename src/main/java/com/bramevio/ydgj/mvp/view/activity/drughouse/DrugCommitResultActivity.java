package com.bramevio.ydgj.mvp.view.activity.drughouse;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.component.drughouse.DrugCommitResultComponent;
import com.bramevio.ydgj.di.mvp.ContractModule3;
import com.bramevio.ydgj.mvp.contract.drughouse.OrderStateContract;
import com.bramevio.ydgj.mvp.drughouse.presenter.CloseOrderPresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.AppState;
import framework.tools.click.DebouncedClickListener;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.FormatUtils;

/**
 * Result of a help order (代客下单): shows what the basket sent for the member, and lets the clerk
 * finish the order once the customer has paid and taken the drugs, or cancel it.
 * Opened by DrugBasketActivity with the extras totalMoney, orderId, drugsCount, couponMoney and
 * giftCount.
 */
public class DrugCommitResultActivity extends WEActivity<CloseOrderPresenter> implements OrderStateContract.OrderStateView {

    /** Order statuses sent to order/updateOrderStatus (the same codes the order screens send). */
    private static final String STATUS_CANCEL = "6";
    private static final String STATUS_FINISH = "7";

    private TextView tvOrderFinish;
    private TextView tvOrderCancel;

    private String orderId;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_drug_commit_result, null, false);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DrugCommitResultComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ContractModule3(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        double totalMoney = intent.getDoubleExtra("totalMoney", 0);
        int drugsCount = intent.getIntExtra("drugsCount", 0);
        double couponMoney = intent.getDoubleExtra("couponMoney", 0);
        int giftCount = intent.getIntExtra("giftCount", 0);

        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.commit_result_title);
        ((TextView) findViewById(R.id.tv_total_money)).setText(
                getString(R.string.commit_result_total_money, FormatUtils.formatTwoDecimals(totalMoney)));
        ((TextView) findViewById(R.id.tv_drugs_count)).setText(
                getString(R.string.commit_result_drugs_count, drugsCount));
        ((TextView) findViewById(R.id.tv_coupon_money)).setText(
                getString(R.string.commit_result_coupon_money, FormatUtils.formatTwoDecimals(couponMoney)));
        ((TextView) findViewById(R.id.tv_gift_count)).setText(
                getString(R.string.commit_result_gift_count, giftCount));

        tvOrderFinish = (TextView) findViewById(R.id.tv_order_finish);
        tvOrderCancel = (TextView) findViewById(R.id.tv_order_cancle);
        findViewById(R.id.back).setOnClickListener(clickListener);
        tvOrderFinish.setOnClickListener(clickListener);
        tvOrderCancel.setOnClickListener(clickListener);
    }

    private final DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    killMyself();
                    break;
                case R.id.tv_order_finish:
                    showLoading();
                    mPresenter.updateOrderState(orderId, "", STATUS_FINISH);
                    break;
                case R.id.tv_order_cancle:
                    showLoading();
                    mPresenter.updateOrderState(orderId, "", STATUS_CANCEL);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The order list and the member page reload their orders when they come back.
     */
    @Override
    public void updateOrderStateSuccess() {
        hideLoading();
        ToastUtils.showSuccessTip(this, "订单操作成功", Toast.LENGTH_LONG);
        AppState.orderChanged = true;
        AppState.needRefresh = true;
        killMyself();
    }

    /** While a status change is on its way, both buttons are disabled. */
    @Override
    public void showLoading() {
        tvOrderFinish.setEnabled(false);
        tvOrderCancel.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        tvOrderFinish.setEnabled(true);
        tvOrderCancel.setEnabled(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        hideLoading();
        ToastUtils.showTipText(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
