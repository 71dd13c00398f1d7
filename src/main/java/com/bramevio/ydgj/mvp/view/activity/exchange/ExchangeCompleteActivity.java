/*
 * Shows the result of a finished exchange, read from the ExchangeSuccess parcel that
 * CoinExchangeActivity puts under the "exchange" extra. initData reads the parcel, and
 * showExchangeInfo copies its amounts, account type, time and bill number into the bound views.
 * The finish button posts true on the EXCHANGE_COMPLETED tag so the exchange screen closes too,
 * while back closes only this screen. The help row opens TaxExplainActivity.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.exchange.di.DaggerExchangeCompleteComponent;
import com.bramevio.ydgj.di.module.exchange.ExchangeCompleteModule;
import com.bramevio.ydgj.mvp.exchange.ExchangeStatusContract;
import com.bramevio.ydgj.mvp.exchange2.CashPresenter;
import com.bramevio.ydgj.mvp.model.api.entity.exchange.ExchangeSuccess;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;

import org.simple.eventbus.EventBus;

public class ExchangeCompleteActivity extends WEActivity<CashPresenter> implements ExchangeStatusContract.View2
{
	
	@BindView(R.id.toolbar_title)
	TextView		mToolbarTitle;
	@BindView(R.id.tv_complete)
	TextView		mTvComplete;
	@BindView(R.id.tv_cash)
	TextView		mTvCash;
	@BindView(R.id.tv_consume_coin)
	TextView       mTvConsumeCoin;
	@BindView(R.id.tv_tax)
	TextView       mTvTax;
	@BindView(R.id.tv_get_money)
	TextView       mTvGetMoney;
	@BindView(R.id.tv_pay_type)
	TextView       mTvPayType;
	@BindView(R.id.tv_accounting_date)
	TextView       mTvAccountingDate;
	@BindView(R.id.tv_exchange_time)
	TextView		mTvExchangeTime;
	@BindView(R.id.tv_state)
	TextView       mTvState;
	@BindView(R.id.tv_progress)
	TextView       mTvProgress;
	@BindView(R.id.rl_common_issue)
	RelativeLayout mRlCommonIssue;
	/**
	 * Null until initData reads the intent, so showExchangeInfo can only run after that.
	 */
	private ExchangeSuccess exchangeSuccess;
	
	private void showExchangeInfo()
	{
		mTvCash.setText(exchangeSuccess.getExtractMoney()+"");
		mTvConsumeCoin.setText(""+exchangeSuccess.getCloudCoinNum());
		mTvTax.setText(exchangeSuccess.getTaxesMoney() + "元");
		mTvGetMoney.setText(exchangeSuccess.getArriveMoney() + "元");
		// Only account type 1 selects the first label, and every other value shows the second.
		mTvPayType.setText(exchangeSuccess.getAccountType()==1?"微信":"支付宝");
		mTvExchangeTime.setText(exchangeSuccess.getExtractDatetimeStr());
		mTvProgress.setText(exchangeSuccess.getBillNo());
	}
	
	@Override
	public void hideLoading()
	{
		closeLoadDialog();
	}
	
	@Override
	public void initData()
	{
		// Reads the same key that CoinExchangeActivity.toExchangeCompletePage writes. The extra is
		// required because showExchangeInfo reads it straight away.
		exchangeSuccess = getIntent().getParcelableExtra("exchange");
		mToolbarTitle.setText("完成兑换");
		showExchangeInfo();
	}
	
	@Override
	public View initView()
	{
		return LayoutInflater.from(this)
		                     .inflate(R.layout.activity_exchange_complete, null, false);
	}
	
	
	
	
	@Override
	public void killMyself()
	{
		finish();
	}
	
	@Override
	public void launchActivity(@NonNull Intent intent)
	{
		com.jess.arms.utils.Preconditions.checkNotNull(intent);
		com.jess.arms.utils.UiUtils.startActivity(intent);
	}
	
	@OnClick({R.id.back, R.id.tv_complete, R.id.rl_common_issue})
	public void onViewClicked(View view)
	{
		switch(view.getId())
		{
			case R.id.back:
				if(ClickThrottle.isClickAllowed())
				{
					killMyself();
				}
				break;
			case R.id.rl_common_issue:
				if(ClickThrottle.isClickAllowed())
				{
					Intent intent = new Intent(this, TaxExplainActivity.class);
					// This passes type 2, while the exchange screen's tax dialog opens the same
					// page with type 1.
					intent.putExtra("type",2);
					launchActivity(intent);
				}
				break;
			case R.id.tv_complete:
				if(ClickThrottle.isClickAllowed())
				{
					// CoinExchangeActivity.exchangeCompleted subscribes to this tag and finishes,
					// so both screens close on this tap.
					EventBus.getDefault()
					        .post(true, "EXCHANGE_COMPLETED");
					killMyself();
				}
				break;
			default:
				break;
		}
	}
	
	@Override
	public void setupActivityComponent(AppComponent appComponent)
	{
		// Builds the Dagger component that injects mPresenter, with this activity passed to
		// ExchangeCompleteModule.
		DaggerExchangeCompleteComponent.builder()
		                               .initialize(appComponent)
		                               .exchangeCompleteModule(new ExchangeCompleteModule(this))
		                               .build()
		                               .inject(this);
	}
	
	@Override
	public void showLoading()
	{
		showLoadDialog();
	}
	
	@Override
	public void showMessage(@NonNull String message)
	{
		com.jess.arms.utils.Preconditions.checkNotNull(message);
		ToastUtils.showTextToast(mWeApplication, message, 300);
	}
}
