/*
 * Loads one error report's detail for a drug review and gives it to the view, including three
 * picture galleries. The constructor builds one ErrorReportImgAdapter per gallery over lists this
 * presenter owns and hands each adapter to the view, so later work only fills those lists and
 * notifies the adapters. loadErrorReportDetail checks the cached user and builds a signed request.
 * It runs the request on an io thread with retries, then on the main thread either shows the
 * message of a failed result or pushes the detail text and pictures into the view. onDestroy drops
 * the stored framework references after the base cleanup.
 */
package com.bramevio.ydgj.mvp.drughouse.presenter;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportDetailContract;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.ErrorReportDetail;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.ErrorReportImgAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.SignUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ErrorReportDetailPresenter extends com.jess.arms.mvp.BasePresenter<ErrorReportDetailContract.ErrorReportDetailModel, ErrorReportDetailContract.ErrorReportDetailView> {
	
	/**
	 * application and errorHandler are passed to each ErrorSubscriber; imageLoader and appManager
	 * are only stored here and cleared in onDestroy.
	 */
	private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
	private Application application;
	private ImageLoader imageLoader;
	private com.jess.arms.base.AppManager appManager;
    
    public ErrorReportDetailPresenter(ErrorReportDetailContract.ErrorReportDetailModel model, ErrorReportDetailContract.ErrorReportDetailView rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler handler,
                                      Application application, ImageLoader imageLoader, com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        // The list fields are declared below the constructor, but Java runs field initializers
        // before the constructor body, so these lists are already non-null here; each gallery
        // pairs a picture list with an accept list.
        barCodeImgAdapter = new ErrorReportImgAdapter(barCodePictures, barCodeAccepts);
        remarkImgAdapter = new ErrorReportImgAdapter(drugInfoPictures, drugInfoAccepts);
        boxImgAdapter = new ErrorReportImgAdapter(drugPictures, drugPictureAccepts);
        mRootView.setBarImgAdapter(barCodeImgAdapter);
        mRootView.setRemarkImgAdapter(remarkImgAdapter);
        mRootView.setBoxImgAdapter(boxImgAdapter);
    }

    private ErrorReportImgAdapter barCodeImgAdapter;
    private ErrorReportImgAdapter remarkImgAdapter;
    private ErrorReportImgAdapter boxImgAdapter;
	
	/**
	 * Picture lists shared with the adapters; loadErrorReportDetail appends to them and then
	 * notifies the matching adapter.
	 */
	private List<String> barCodePictures = new ArrayList<>();
	private List<String> drugInfoPictures = new ArrayList<>();
	private List<String> drugPictures = new ArrayList<>();

	// 条码图片认定结果
    private List<String> barCodeAccepts = new ArrayList<>();
    /**
     * Accept values for the remark and drug galleries, passed as the second list of the matching
     * adapter.
     */
    private List<String> drugInfoAccepts = new ArrayList<>();
    private List<String> drugPictureAccepts = new ArrayList<>();
	
	/**
	 * With no cached user, or a blank id string, the view is asked to log in again and no request
	 * is sent.
	 */
	public void loadErrorReportDetail(String drugReviewId) {
		
		Map<String, String> param = new HashMap<>();
		
		if (AppCache.getUserMessage() != null && !FormatUtils.isBlank(AppCache.getUserMessage().getId() + "")) {
			param.put("userId", AppCache.getUserMessage().getId() + "");
		} else {
			timber.log.Timber.i("orderDetail userId = null;");
			mRootView.againLogin();
			return ;
		} 
		
		param.put("drugReviewId", drugReviewId);
		// The signature covers only userId and drugReviewId, because sign and token are put into
		// the map after SignUtils.sign runs; moving those puts earlier would change what is
		// signed.
		param.put("sign", SignUtils.sign(param, AppCache.getUserMessage().getToken()));
		param.put("token", AppCache.getUserMessage().getToken());
		
		// RetryWithDelay(3, 2) resubscribes up to three times after an error, two seconds apart,
		// before the error reaches ErrorSubscriber.
		mModel.loadErrorDetail(param)
				.retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
						// No subscribeOn follows this hook, so showLoading runs on the thread that
						// subscribes, which is the thread calling loadErrorReportDetail.
						mRootView.showLoading();
					}
				})
				// 让订阅事件发生在主线程
				.observeOn(AndroidSchedulers.mainThread())
				.compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorSubscriber<ErrorReportDetail>(application, errorHandler, mRootView) {
					
					@Override
					public void onNext(ErrorReportDetail errorReportDetail) {
						// On success, each gallery is either filled and its adapter notified, or
						// hidden through the view when its picture list is null or empty.
						if (errorReportDetail.isSuccess()) {
							mRootView.setDetailMsg(errorReportDetail.getData());
							if (errorReportDetail.getData().getBarCodePictureStrs() != null 
									&& errorReportDetail.getData().getBarCodePictureStrs().size() > 0) {
								barCodePictures.addAll(errorReportDetail.getData().getBarCodePictureStrs());
								// 条码是否认定
								if (errorReportDetail.getData().getStatusX() == 1) {
									barCodeAccepts.add(errorReportDetail.getData().getBarCodeAccept() + "");
								}
                                barCodeImgAdapter.notifyDataSetChanged();
								
							} else {
								mRootView.hideBarCodePictures();
							}

							if (errorReportDetail.getData().getDrugInfoPictureStrs() != null 
									&& errorReportDetail.getData().getDrugInfoPictureStrs().size() > 0) {
								drugInfoPictures.addAll(errorReportDetail.getData().getDrugInfoPictureStrs());
								// A null accept list leaves drugInfoAccepts unchanged while the
								// pictures are still shown.
								if (errorReportDetail.getData().getDrugInfoAcceptStrs() != null) {
									drugInfoAccepts.addAll(errorReportDetail.getData().getDrugInfoAcceptStrs());
								}
								remarkImgAdapter.notifyDataSetChanged();
							} else {
								mRootView.hideDrugInfoPictures();
							}
							
							if (errorReportDetail.getData().getDrugPictureStrs() != null 
									&& errorReportDetail.getData().getDrugPictureStrs().size() > 0) {
								drugPictures.addAll(errorReportDetail.getData().getDrugPictureStrs());
								boxImgAdapter.notifyDataSetChanged();
							} else {
								mRootView.hideDrugPictures();
							}

                            // This is filled whenever the response carries accept strings, whether
                            // or not the drug picture list was empty.
                            if (errorReportDetail.getData().getDrugPictureAcceptStrs() != null) {
                                drugPictureAccepts.addAll(errorReportDetail.getData().getDrugPictureAcceptStrs());
                            }

						} else {
							mRootView.showMessage(errorReportDetail.msg);
						}
						// Reached for both success and failure results; an error left after the
						// retries goes to ErrorSubscriber instead and does not reach this line.
						mRootView.hideLoading();
					}
				});
		
	}

    @Override
	public void onDestroy() {
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}
	
}
