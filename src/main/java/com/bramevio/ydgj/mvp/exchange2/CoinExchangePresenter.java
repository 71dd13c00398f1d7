/*
 * Runs a coin-to-cash exchange in two requests: exchangeCoin checks the amount against the loaded
 * user record and asks the model for its tax, and submitExchange re-checks and posts the exchange
 * with the chosen account type. loadUserMessage supplies that record in userMessage, so it must
 * succeed before either step proceeds. All three requests are signed with the AppCache user's
 * token, run on the io scheduler and report on the main thread. Rejected and failed exchange paths
 * re-enable exchange on the view.
 */
package com.bramevio.ydgj.mvp.exchange2;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.exchange.ExchangeContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.exchange.ExchangeSuccess;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CoinExchangePresenter extends com.jess.arms.mvp.BasePresenter<ExchangeContract.Model, ExchangeContract.View2> {
	private me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler;
	private Application application;
	private ImageLoader imageLoader;
	private com.jess.arms.base.AppManager appManager;
	/**
	 * Null until a successful loadUserMessage; while it is null, exchangeCoin refuses and starts a
	 * load.
	 */
	private LoginResult.UserMessage userMessage;
	/**
	 * Amount from the latest exchangeCoin call, read later by submitExchange; ten coins count as
	 * one unit when added to the money totals.
	 */
	private String coinNum;
	private int accountType;
	/**
	 * Static, so the comma-stripped tax from the latest successful reply is shared by all
	 * instances.
	 */
	private static String lastTax;


	public CoinExchangePresenter(ExchangeContract.Model model,
								 ExchangeContract.View2 rootView,
								 me.jessyan.rxerrorhandler.core.RxErrorHandler handler,
								 Application application,
								 ImageLoader imageLoader,
								 com.jess.arms.base.AppManager appManager) {
		super(model, rootView);
		this.rxErrorHandler = handler;
		this.application = application;
		this.imageLoader = imageLoader;
		this.appManager = appManager;
	}

	/**
	 * Signs only userId and currentCoinNum with the token, then adds sign and token, so those two
	 * keys stay out of the signed input; loadUserMessage and submitExchange follow the same order.
	 */
	private Map<String, String> buildSignedParams(String coinNum) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("userId", "" + AppCache.getUserMessage().getId());
		param.put("currentCoinNum", coinNum);
		String sign = SignUtils.sign(param, AppCache.getUserMessage().getToken());
		param.put("sign", sign);
		param.put("token", AppCache.getUserMessage().getToken());

		return param;
	}
	/**
	 * Stores both arguments first because submitExchange runs after the asynchronous tax reply.
	 * The first failing check wins: coinNum "50" adds 5.0, so with cashMoney 98 the total 103
	 * passes 100 and a user whose isRealName is 0 goes to the real-name page. A non-numeric
	 * coinNum makes Double.valueOf throw before any request.
	 */
	public void exchangeCoin(String coinNum, int accountType) {
		this.coinNum = coinNum;
		this.accountType = accountType;
		if (userMessage == null) {
			loadUserMessage();
			mRootView.showMessage("网络缓慢，请重试");
			mRootView.setEnableExchange();
			return;
		}
		if (Double.valueOf(coinNum) > Double.valueOf(userMessage.getCurrentCoin())) {
			mRootView.showMessage("数量超过现有云币数量");
			mRootView.setEnableExchange();
			return;
		} else if (Double.valueOf(coinNum) / 10.0 < 0.5) {
			// Reached when coinNum / 10 is below 0.5, that is fewer than five coins; "4" gives
			// 0.4.
			mRootView.showMessage("兑换数量不能低于5个云币");
			mRootView.setEnableExchange();
			return;
		} else if(Double.valueOf(AppCache.getUserMessage().getCashMoney()) + Double.valueOf(coinNum) / 10.0 > 100.0 && Integer.valueOf(AppCache.getUserMessage().getIsRealName()) == 0){
			mRootView.toRealNamePage();
			mRootView.setEnableExchange();
			return;
		}
		else if (Double.valueOf(userMessage.getMonthMoney()) + Double.valueOf(coinNum) / 10.0 > 20000.0) {
			mRootView.showMessage("每月累计兑现金额最多20000");
			mRootView.setEnableExchange();
			return;
		}
		// a positive tax is shown to the user first; without tax the exchange is submitted directly
		mModel.requestTax(buildSignedParams(coinNum))
				.subscribeOn(Schedulers.io())
				.retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
				.observeOn(AndroidSchedulers.mainThread())
				.compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
				.doOnError(new Action1<Throwable>() {
					// Reached only after the retries end; it re-enables exchange before the
					// ErrorSubscriber sees the error.
					@Override
					public void call(Throwable throwable) {
						mRootView.setEnableExchange();
						com.jess.arms.utils.LogUtils.debugInfo(throwable.toString());
					}
				})
				.subscribe(new ErrorSubscriber<BaseJson<String>>(application, rxErrorHandler, mRootView, true) {
					@Override
					public void onNext(BaseJson<String> data) {
						if (data.isSuccess()) {
							// Commas are stripped before parsing, so "1,250.00" is stored,
							// compared and shown as 1250.00.
							lastTax = data.getData().replace(",", "");
							if (Double.valueOf(data.getData().replace(",", "")) > 0.0) {
								mRootView.updateTax(data.getData().replace(",", ""));
								mRootView.setEnableExchange();
							} else {
								submitExchange();
							}
						} else {
							mRootView.showMessage(data.getMsg());
							mRootView.setEnableExchange();
						}
					}
				});
	}
	/**
	 * After the base teardown the injected references are cleared, while userMessage and the
	 * stored amount stay set.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.rxErrorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}

	/**
	 * Returns without a request when AppCache has no user, leaving userMessage as it was.
	 */
	public void loadUserMessage() {
		Map<String, String> param = new HashMap<>();
		if (AppCache.getUserMessage() == null) {
			return;
		}
		param.put("userId", "" + AppCache.getUserMessage().getId());
		String sign = SignUtils.sign(param, AppCache.getUserMessage().getToken());
		param.put("sign", sign);
		param.put("token", AppCache.getUserMessage().getToken());

		mModel.getUserMessage(param)
				.subscribeOn(Schedulers.io())
				.retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
				.observeOn(AndroidSchedulers.mainThread())
				.compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorSubscriber<BaseJson<LoginResult.UserMessage>>(application, rxErrorHandler, mRootView, true) {
					@Override
					public void onNext(BaseJson<LoginResult.UserMessage> data) {
						if (data.isSuccess()) {
							mRootView.updateCoin(data.getData());
							userMessage = data.getData();
						} else {
							mRootView.showMessage(data.getMsg());
						}
					}
				});
	}
	/**
	 * Needs userMessage loaded and coinNum and accountType stored by exchangeCoin. It repeats the
	 * balance, real-name and monthly checks but not the five-coin minimum, and reads the cash
	 * total from userMessage.
	 */
	public void submitExchange() {
		if (Double.valueOf(coinNum) > Double.valueOf(userMessage.getCurrentCoin())) {
			mRootView.showMessage("数量超过现有云币数量");
			mRootView.setEnableExchange();
			return;

		} else if(Double.valueOf(userMessage.getCashMoney()) + Double.valueOf(coinNum) / 10.0 > 100.0 && Integer.valueOf(AppCache.getUserMessage().getIsRealName()) == 0){
			mRootView.toRealNamePage();
			mRootView.setEnableExchange();
			return;
		}
		else if (Double.valueOf(userMessage.getMonthMoney()) + Double.valueOf(coinNum) / 10.0 > 20000.0) {
			mRootView.showMessage("每月累计兑现金额最多20000元");
			mRootView.setEnableExchange();
			return;
		}

		Map<String, String> param = new HashMap<>();
		param.put("userId", "" + AppCache.getUserMessage().getId());
		param.put("currentCoinNum", coinNum);
		param.put("accountType", "" + accountType);
		String sign = SignUtils.sign(param, AppCache.getUserMessage().getToken());
		param.put("sign", sign);
		param.put("token", AppCache.getUserMessage().getToken());

		mModel.exchangeCoin(param)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnError(new Action1<Throwable>() {
					// This request has no retry, so any failure re-enables exchange here first.
					@Override
					public void call(Throwable throwable) {
						mRootView.setEnableExchange();
					}
				})
				.compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorSubscriber<BaseJson<ExchangeSuccess>>(application, rxErrorHandler, mRootView, true) {
					@Override
					public void onNext(BaseJson<ExchangeSuccess> data) {
						mRootView.setEnableExchange();
						// status 208001 leads to the real-name page
						if (data.getStatus().equals("208001")) {
							mRootView.toRealNamePage();
						} else if (data.isSuccess()) {
							// refreshCoin gets the submitted amount string before the completion
							// page opens with the returned data.
							mRootView.refreshCoin(coinNum);
							mRootView.toExchangeCompletePage(data.getData());
						} else {
							mRootView.showMessage(data.getMsg());
						}
					}
				});
	}

}
