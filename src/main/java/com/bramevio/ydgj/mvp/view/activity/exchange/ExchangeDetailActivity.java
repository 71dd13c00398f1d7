/*
 * Shows the details of one exchange record. initData reads a RecordList sent under the "record"
 * extra and passes it to the presenter's requestDetail. The detail is rendered through updateUI,
 * the contract's callback, which fills the amounts and changes some labels based on the numeric
 * status. With no record in the intent, the empty layout is shown and nothing is requested. The
 * Dagger component injects this activity with itself as the module's view, and onViewClicked
 * handles the back button and the common-issue row.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.exchange.di.DaggerExchangeDetailComponent;
import com.bramevio.ydgj.di.module.exchange.ExchangeDetailModule;
import com.bramevio.ydgj.mvp.exchange.ExchangeDetailContract;
import com.bramevio.ydgj.mvp.exchange2.ExchangeDetailPresenter;
import com.bramevio.ydgj.mvp.model.api.entity.exchange.ExchangeDetail;
import com.bramevio.ydgj.mvp.model.api.entity.exchange.RecordList;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.toast.ToastUtils;

/**
 * @Description: 兑现详情
 */
public class ExchangeDetailActivity extends WEActivity<ExchangeDetailPresenter> implements ExchangeDetailContract.View2 {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_cash)
    TextView mTvCash;
    @BindView(R.id.tv_consume_coin)
    TextView mTvConsumeCoin;
    @BindView(R.id.tv_tax)
    TextView mTvTax;
    @BindView(R.id.tv_get_money)
    TextView mTvGetMoney;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_exchange_time)
    TextView mTvExchangeTime;
    @BindView(R.id.tv_accounting_date)
    TextView mTvAccountingDate;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.rl_common_issue)
    RelativeLayout mRlCommonIssue;
    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;
    @BindView(R.id.tv_none)
    TextView noneTv;
    @BindView(R.id.tv_accounting_date_des)
    TextView mTvAccountingDateDes;
    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.tv_tax_des)
    TextView mTvTaxDes;
    @BindView(R.id.tv_get_money_des)
    TextView mTvGetMoneyDes;

    /**
     * Set in initData from the intent extra; it is null when the intent carried no record.
     */
    RecordList recordList;



    @Override
    public View initView() {
        // Inflated with no parent and attachToRoot false, so the returned root view is not
        // attached here.
        return LayoutInflater.from(this).inflate(R.layout.activity_exchange_detail, null, false);
    }


    @Override
    public void killMyself() {finish();}

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the @BindView fields to views; they are null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        mToolbarTitle.setText("兑换详情");
        // The key "record" must match the key that ExchangeRecordActivity.toDetail uses when it
        // puts the RecordList.
        recordList = getIntent().getParcelableExtra("record");
        // A missing record shows the empty state and sends no request to the presenter.
        if (recordList == null) {
            noData();
        } else {
            mPresenter.requestDetail(recordList);
        }

    }


    /**
     * Makes the empty layout visible; nothing in this class hides it again.
     */
    public void noData() {
        mLayoutNone.setVisibility(View.VISIBLE);
        noneTv.setText("没有兑现记录");
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component on top of the app component, passes this activity into
        // ExchangeDetailModule and injects this activity.
        DaggerExchangeDetailComponent.builder()
                .initialize(appComponent)
                .setModule(new ExchangeDetailModule(this))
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
        // Throws on a null message before the toast is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showTextToast(mWeApplication, message, 300);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }


    @Override
    public void updateUI(ExchangeDetail exchangeDetail) {
        // Concatenating with an empty string turns the value into text; an int passed directly
        // would select the setText overload that treats the number as a resource id.
        mTvCash.setText(exchangeDetail.getExtractMoney()+"");
        mTvConsumeCoin.setText(exchangeDetail.getCloudCoinNum()+"");
        // The tax and received amounts get the unit "元" appended, while the cash and coin fields
        // show the bare value.
        mTvTax.setText(exchangeDetail.getTaxesMoney()+"元");
        mTvGetMoney.setText(exchangeDetail.getArriveMoney()+"元");
        mTvPayType.setText(exchangeDetail.getAccountTypeStr());
        mTvExchangeTime.setText(exchangeDetail.getExtractDatetimeStr());
        // Status 2 changes the date label to "到账时间" and fills in the actual arrival time. Status 1
        // relabels tax and amount as estimates, for example "预计代扣税". Any other status leaves those
        // labels and the accounting date as the layout set them.
        if (exchangeDetail.getStatus()==2){
            mTvAccountingDateDes.setText("到账时间");
            mTvAccountingDate.setText(exchangeDetail.getActualDatetimeStr());
        }else if (exchangeDetail.getStatus()==1){
            mTvTaxDes.setText("预计代扣税");
            mTvGetMoneyDes.setText("预计到账金额");

        }
        // The progress text comes from the detail's status string, whatever the numeric status is.
        mTvProgress.setText(exchangeDetail.getStatusStr());

        mTvOrderNumber.setText(exchangeDetail.getBillNo());
    }

    /**
     * These ids must match the ones the view binding wires to onViewClicked; ids not listed in the
     * switch are ignored.
     */
    @OnClick({R.id.back, R.id.rl_common_issue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                killMyself();
                break;
            case R.id.rl_common_issue:
                Intent intent = new Intent(this, TaxExplainActivity.class);
                // Sends type 2 to TaxExplainActivity as an int extra.
                intent.putExtra("type", 2);
                this.launchActivity(intent);
                break;
        }
    }
}
