/*
 * Requests one notice's detail and, on a successful reply, shows its title, HTML body and send
 * date in the view. loadNoticeDetail checks the cached user first, then builds a signed parameter
 * map with buildNoticeParams and hands it to the model's observable. The request runs on an IO
 * thread with retries, the reply arrives on the main thread bound to the view's lifecycle, and
 * errors go through ErrorSubscriber. onDestroy drops the injected helpers.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.NoticeDetailContract;
import com.bramevio.ydgj.mvp.model.api.entity.mine.NoticeDetailMsg;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import framework.rx.ErrorSubscriber;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class NoticeDetailPresenter extends BasePresenter<NoticeDetailContract.NoticeDetailModel, NoticeDetailContract.NoticeDetailView> {
	private Application application;
	private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
	private AppManager appManager;
	private ImageLoader imageLoader;

	public NoticeDetailPresenter(NoticeDetailContract.NoticeDetailModel model, NoticeDetailContract.NoticeDetailView rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
		super(model, rootView);
		this.errorHandler = errorHandler;
		this.application = application;
		this.imageLoader = imageLoader;
		this.appManager = appManager;
	}

	private Map<String, String> buildNoticeParams(String data){
		Map<String, String> params = new HashMap<>();
		params.put("userId", ""+ AppCache.getUserMessage().getId());
		params.put("noticeId",data);
		// userId and noticeId are put before signing, so only those two enter the signature; token
		// is added afterwards and is sent but not signed.
		params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
		params.put("token", AppCache.getUserMessage().getToken());
		return params;
	}

	public void loadNoticeDetail(String data){
		// Without a cached user, or with a blank id string, no request is made and the view is
		// asked to log in again.
		if (AppCache.getUserMessage() == null || FormatUtils.isBlank(""+AppCache.getUserMessage().getId())) {
			timber.log.Timber.i("orderDetail userId = null;");
			mRootView.againLogin();
			return;
		}

		Map<String,String> params = buildNoticeParams(data);
		// showLoading is hooked below retryWhen, so the resubscriptions made by RetryWithDelay(3,
		// 2) do not show it again.
		mModel.loadNoticeDetail(params)
				.subscribeOn(Schedulers.io())
				.retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))//遇到错误时重试
				.doOnSubscribe(new Action0() {
			@Override
			public void call() {
				mRootView.showLoading();
			}
		})
		.observeOn(AndroidSchedulers.mainThread())
		.compose(RxUtils.bindToLifecycle(mRootView))
		.subscribe(new ErrorSubscriber<NoticeDetailMsg>(application,errorHandler,mRootView) {
			@Override
			public void onNext(NoticeDetailMsg noticeDetail) {
				// Loading is hidden for any reply; only the status "000000" fills the views, and
				// any other status leaves them as they were.
				mRootView.hideLoading();
				if (noticeDetail.status.equals("000000")){
					NoticeDetailMsg.NoticeDetail data = noticeDetail.data;
					mRootView.getNoticeTitle().setText(data.getTitle());
					// The body is rendered as UTF-8 text/html with no base URL and no history URL.
					mRootView.getContentView().loadDataWithBaseURL(null, data.getContent(), "text/html", "UTF-8", null);
					mRootView.getNoticePublishTime().setText(data.getSendDateStr());
				}
			}
		});
	}

	@Override public void onDestroy() {
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}
}
