/*
 * Runs the screen where the user turns a coin balance into money. initData asks the presenter for
 * the user record, which comes back through updateCoin and is kept in userMessage. Typing a count
 * updates a money preview at one tenth of the count. The confirm button checks the count and
 * passes it with payType to mPresenter.exchangeCoin. updateTax opens a tax dialog whose confirm
 * button calls mPresenter.submitExchange. toExchangeCompletePage opens ExchangeCompleteActivity,
 * and this screen finishes when that screen posts the EXCHANGE_COMPLETED event.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.exchange.di.DaggerCoinExchangeComponent;
import com.bramevio.ydgj.di.module.exchange.CoinExchangeModule;
import com.bramevio.ydgj.mvp.exchange.ExchangeContract;
import com.bramevio.ydgj.mvp.exchange2.CoinExchangePresenter;
import com.bramevio.ydgj.mvp.model.api.entity.exchange.ExchangeSuccess;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;

import framework.AppComponent;
import framework.WEActivity;
import framework.dialog.DialogBuilder;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;
import framework.tools.utils.FormatUtils;

import java.math.BigDecimal;

import org.simple.eventbus.Subscriber;

public class CoinExchangeActivity extends WEActivity<CoinExchangePresenter> implements ExchangeContract.View2
{
	@BindView(R.id.toolbar_title)
	TextView	mToolbarTitle;
	@BindView(R.id.tv_coin_number)
	TextView	mTvCoinNumber;
	@BindView(R.id.tv_exchange)
	TextView	mTvExchange;
	@BindView(R.id.tv_account)
	TextView	mTvAccount;
	@BindView(R.id.tv_exchange_all)
	TextView	mTvExchangeAll;
	@BindView(R.id.tv_exchange_money)
	TextView	mTvExchangeMoney;
	@BindView(R.id.tv_count)
	EditText	mTvCount;
	@BindView(R.id.tv_confirm_exchange)
	TextView	mTvConfirmExchange;
	@BindView(R.id.tv_pay_type)
	TextView	mTvPayType;
	
	/**
	 * Null until updateCoin runs. The "exchange all" branch checks for null before using it, and
	 * refreshCoin reads it.
	 */
	private LoginResult.UserMessage userMessage;
	/**
	 * Value 1 goes with the Wx nickname and value 2 with the Ali payee account. It is set in
	 * initData and by the pay type dialog, and it is sent with each exchangeCoin call.
	 */
	private int                     payType;
	/**
	 * Each dialog is built on first use and then reused.
	 */
	private DialogBuilder           payTypeDialog;
	private DialogBuilder           taxDialog;
	/**
	 * These views are found inside the tax dialog's layout, so they stay null until initTaxDialog
	 * has run.
	 */
	private TextView                tvTax;
	private TextView                tvGetMoney;
	
	/**
	 * Receives the event that ExchangeCompleteActivity posts from its finish button, which closes
	 * this screen behind it. The Boolean value is ignored.
	 */
	@Subscriber(tag = "EXCHANGE_COMPLETED")
	public void exchangeCompleted(Boolean success)
	{
		killMyself();
	}
	
	@Override
	public void hideLoading()
	{
		closeLoadDialog();
	}
	
	@Override
	public void initData()
	{
		mToolbarTitle.setText("兑现");
		mPresenter.loadUserMessage();
		initCountWatcher();
		// The default payout target depends only on whether the cached Wx openid is blank, even
		// when the Ali payee account is blank as well.
		if(FormatUtils.isBlank(AppCache.getUserMessage()
		                               .getWxOpenid()))
		{
			payType = 2;
			mTvAccount.setText(AppCache.getUserMessage()
			                           .getAliPayeeAccount());
			mTvPayType.setText("到支付宝");
		}
		else
		{
			payType = 1;
			mTvAccount.setText(AppCache.getUserMessage()
			                           .getWxNickname());
			mTvPayType.setText("到微信钱包");
		}
	}
	
	/**
	 * 数量变化时同时修改金钱
	 */
	private void initCountWatcher()
	{
		mTvCount.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				if(!TextUtils.isEmpty(s))
				{
					Float f;
					try
					{
						// Example: "25" gives 2.5. Input such as "." or "1e" fails to parse and
						// shows "0.0".
						f = Float.valueOf(s.toString()) / 10; //余盾与钱的兑换比率
					}
					catch (NumberFormatException e)
					{
						mTvExchangeMoney.setText("0.0");
						return;
					}
					// The BigDecimal is built from the float. So "3" gives 0.3f, whose exact
					// binary value is 0.30000001192..., and half-up rounding shows "0.30". "25"
					// shows "2.50".
					BigDecimal  b     = new BigDecimal(f).setScale(2, BigDecimal.ROUND_HALF_UP);
					mTvExchangeMoney.setText(b.toString());
				}
				else
				{
					mTvExchangeMoney.setText("0.0");
				}
			}
			
			@Override
			public void afterTextChanged(Editable s)
			{
			
			}
		});
	}
	
	
	/**
	 * 初始化支付方式选择框
	 */
	private void initPayTypeDialog()
	{
		// The visibility markers and payType are set from AppCache only when the dialog is first
		// built. Later openings show whatever state the row taps left behind.
		if(payTypeDialog == null)
		{
			payTypeDialog = new DialogBuilder(this, R.style.dialog_style);
			payTypeDialog.setCanceledOnTouchOutside(true)
			             .setCancelable(true)
			             .setGravity(Gravity.BOTTOM)
			             .setWindowAnimations(R.style.dialog_anim)
			             .setContentLayoutId(R.layout.layout_pay_type_select);
			RelativeLayout rlWechatPay  = (RelativeLayout) payTypeDialog.getDialog()
			                                                            .findViewById(R.id.rl_wechat_pay);
			RelativeLayout rlAlipay     = (RelativeLayout) payTypeDialog.getDialog()
			                                                            .findViewById(R.id.rv_alipay);
			TextView       tvCancel     = (TextView) payTypeDialog.getDialog()
			                                                      .findViewById(R.id.tv_cancel);
			TextView       tvWechatName = (TextView) payTypeDialog.getDialog()
			                                                      .findViewById(R.id.tv_wechat_name);
			ImageView ivWxState      = (ImageView) payTypeDialog.getDialog()
			                                                    .findViewById(R.id.iv_wx_state);
			TextView  tvWxState      = (TextView) payTypeDialog.getDialog()
			                                                   .findViewById(R.id.tv_wx_state);
			
			ImageView ivAlipayState  = (ImageView) payTypeDialog.getDialog()
			                                                    .findViewById(R.id.iv_alipay_state);
			TextView  tvAlipayState  = (TextView) payTypeDialog.getDialog()
			                                                   .findViewById(R.id.tv_alipay_state);
			if(FormatUtils.isBlank(AppCache.getUserMessage()
			                               .getWxOpenid()))
			{
				tvWxState.setVisibility(View.VISIBLE);
				ivAlipayState.setVisibility(View.VISIBLE);
				// This repeats initData's choice, so building the dialog does not change the
				// target shown on screen.
				payType = 2;
			}
			else
			{
				tvWechatName.setText("(" + AppCache.getUserMessage()
				                                   .getWxNickname() + ")");
				ivWxState.setVisibility(View.VISIBLE);
				payType = 1;
			}
			if(FormatUtils.isBlank(AppCache.getUserMessage()
			                               .getAliPayeeAccount()))
			{
				tvAlipayState.setVisibility(View.VISIBLE);
				
			}
			rlWechatPay.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// With no Wx openid, the tap opens BindingAccountActivity instead of
					// switching, and payType and the labels stay as they were. The dialog closes
					// in both cases.
					if(FormatUtils.isBlank(AppCache.getUserMessage()
					                               .getWxOpenid()))
					{
						ivWxState.setVisibility(View.GONE);
						tvWxState.setVisibility(View.VISIBLE);
						Intent intent = new Intent(CoinExchangeActivity.this, BindingAccountActivity.class);
						launchActivity(intent);
					}
					else
					{
						payType = 1;
						ivWxState.setVisibility(View.VISIBLE);
						tvWxState.setVisibility(View.GONE);
						ivAlipayState.setVisibility(View.GONE);
						mTvAccount.setText(AppCache.getUserMessage()
						                           .getWxNickname());
						mTvPayType.setText("到微信钱包");
					}
					payTypeDialog.getDialog()
					             .dismiss();
				}
			});
			rlAlipay.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// The Ali side follows the same rule: a blank payee account sends the user to
					// BindingAccountActivity without switching.
					if(FormatUtils.isBlank(AppCache.getUserMessage()
					                               .getAliPayeeAccount()))
					{
						ivAlipayState.setVisibility(View.GONE);
						tvAlipayState.setVisibility(View.VISIBLE);
						Intent intent = new Intent(CoinExchangeActivity.this, BindingAccountActivity.class);
						launchActivity(intent);
					}
					else
					{
						payType = 2;
						ivWxState.setVisibility(View.GONE);
						ivAlipayState.setVisibility(View.VISIBLE);
						mTvAccount.setText(AppCache.getUserMessage()
						                           .getAliPayeeAccount());
						mTvPayType.setText("到支付宝");
					}
					payTypeDialog.getDialog()
					             .dismiss();
				}
			});
			tvCancel.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					payTypeDialog.getDialog()
					             .dismiss();
				}
			});
		}
	}
	
	private void initTaxDialog()
	{
		if(taxDialog == null)
		{
			taxDialog = new DialogBuilder(this, R.style.dialog_style);
			taxDialog.setCanceledOnTouchOutside(true)
			         .setCancelable(true)
			         .setGravity(Gravity.BOTTOM)
			         .setWindowAnimations(R.style.dialog_anim)
			         .setContentLayoutId(R.layout.layout_tax_tip);
			LinearLayout llTaxExplain;
			llTaxExplain = (LinearLayout) taxDialog.getDialog()
			                                       .findViewById(R.id.ll_tax_explain);
			TextView tvConfirmConvert;
			tvConfirmConvert = (TextView) taxDialog.getDialog()
			                                       .findViewById(R.id.tv_confirm_convert);
			// Kept in fields because updateTax writes to them after each tax result.
			tvTax = (TextView) taxDialog.getDialog()
			                            .findViewById(R.id.tv_tax);
			tvGetMoney = (TextView) taxDialog.getDialog()
			                                 .findViewById(R.id.tv_get_money);
			TextView tvCancel = (TextView) taxDialog.getDialog()
			                                        .findViewById(R.id.tv_cancel);
			llTaxExplain.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(CoinExchangeActivity.this, TaxExplainActivity.class);
					// This passes type 1, while the completion screen's help row opens the same
					// page with type 2.
					intent.putExtra("type", 1);
					launchActivity(intent);
				}
			});
			tvConfirmConvert.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Only this button calls submitExchange. The cancel button just closes the
					// dialog.
					mPresenter.submitExchange();
					taxDialog.getDialog()
					         .dismiss();
				}
			});
			tvCancel.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					taxDialog.getDialog()
					         .dismiss();
				}
			});
		}
	}
	
	@Override
	public View initView()
	{
		return LayoutInflater.from(this)
		                     .inflate(R.layout.activity_coin_exchange, null, false);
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
	
	/**
	 * Every branch goes through ClickThrottle, in addition to the debouncing listener that the
	 * binding class installs.
	 */
	@OnClick({R.id.back, R.id.tv_exchange, R.id.tv_exchange_all, R.id.tv_confirm_exchange, R.id.iv_test})
	public void onViewClicked(View view)
	{
		switch(view.getId())
		{
			case R.id.iv_test:
				if(ClickThrottle.isClickAllowed())
				{
					toRealNamePage();
				}
				break;
			case R.id.tv_exchange:
				if(ClickThrottle.isClickAllowed())
				{
					initPayTypeDialog();
					payTypeDialog.setFullWidth()
					             .show();
				}
				break;
			case R.id.tv_exchange_all:
				if(ClickThrottle.isClickAllowed() && userMessage != null)
				{
					// Fills in the whole balance. Nothing happens until userMessage has arrived.
					// Any failure while placing the cursor at the end is swallowed.
					mTvCount.setText("" + userMessage.getCurrentCoin());
					try
					{
						mTvCount.setSelection(String.valueOf(userMessage.getCurrentCoin())
						                            .length());
					}
					catch (Exception e)
					{
					}
				}
				break;
			case R.id.tv_confirm_exchange:
				if(ClickThrottle.isClickAllowed())
				{
					// Disabled to block repeat submits. It is re-enabled here only for empty or
					// non-numeric input; otherwise the presenter has to call setEnableExchange, or
					// the button stays dead.
					mTvConfirmExchange.setClickable(false);
					if(FormatUtils.isBlank(mTvCount.getText()
					                               .toString()))
					{
						showMessage("请输入兑换数量");
						mTvConfirmExchange.setClickable(true);
					}
					else
					{
						try
						{
							Double.valueOf(mTvCount.getText().toString());
						}
						catch (NumberFormatException e)
						{
							// Input that is not a number, such as a lone ".", is refused like
							// empty input.
							showMessage("请输入兑换数量");
							mTvConfirmExchange.setClickable(true);
							break;
						}
						// Passes the raw text rather than the parsed number, so the presenter gets
						// exactly what was typed, such as "12.50".
						mPresenter.exchangeCoin(mTvCount.getText()
						                                .toString(), payType);
					}
				}
				break;
			case R.id.back:
				if(ClickThrottle.isClickAllowed())
				{
					killMyself();
				}
				break;
			default:
				break;
		}
	}
	
	@Override
	public void refreshCoin(String coin)
	{
		// Clearing the input also resets the preview to "0.0" through the text watcher.
		mTvCount.setText("");
		// Subtracts from the balance last given to updateCoin, which this method leaves unchanged.
		// A balance of 120 and coin "30" show "90.0", because a double is appended to a string.
		mTvCoinNumber.setText(""+(Double.valueOf(userMessage.getCurrentCoin()) - Double.valueOf(coin)));
	}
	
	@Override
	public void setEnableExchange()
	{
		// Undoes the setClickable(false) from the confirm branch of onViewClicked.
		mTvConfirmExchange.setClickable(true);
	}
	
	@Override
	public void setupActivityComponent(AppComponent appComponent)
	{
		// Dagger injection supplies mPresenter, and CoinExchangeModule receives this activity as
		// its view.
		DaggerCoinExchangeComponent.builder()
		                           .initialize(appComponent)
		                           .coinExchangeModule(new CoinExchangeModule(this))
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
	
	public void showTaxTip()
	{
		initTaxDialog();
		taxDialog.setFullWidth()
		         .show();
	}
	
	@Override
	public void toExchangeCompletePage(ExchangeSuccess exchangeSuccess)
	{
		Intent intent = new Intent(this, ExchangeCompleteActivity.class);
		intent.putExtra("exchange", exchangeSuccess);
		launchActivity(intent);
	}
	
	@Override
	public void toRealNamePage()
	{
		Intent intent = new Intent(this, RealNameActivity.class);
		launchActivity(intent);
	}
	
	@Override
	public void updateCoin(LoginResult.UserMessage userMessage)
	{
		this.userMessage = userMessage;
		// Replaces the stored record, so later "exchange all" taps and refreshCoin calls use this
		// balance.
		mTvCoinNumber.setText("" + userMessage.getCurrentCoin());
	}
	
	@Override
	public void updateTax(String tax)
	{
		// This call must come first. The first call builds the tax dialog and assigns tvTax and
		// tvGetMoney, which would otherwise still be null.
		showTaxTip();
		tvTax.setText(tax);
		// The net amount is the count divided by 10, minus the tax. For example, count "100" and
		// tax "1.5" give 10.0 − 1.5 = 8.5, which is passed to formatWithMaxDigits with 2.
		double money  = Double.valueOf(mTvCount.getText().toString())/10;
		double tax1 = Double.valueOf(tax);
		tvGetMoney.setText(FormatUtils.formatWithMaxDigits((money - tax1),2));
	}
	
}
