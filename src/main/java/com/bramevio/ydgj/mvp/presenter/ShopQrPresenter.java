/*
 * Fills a shop QR-code screen: loadUserInfo shows the cached user's avatar, name and store name at
 * once, and loadQrCode asks the server for the store's code and renders it as a bitmap. Both read
 * AppCache, so the user message and shop detail must be cached before either is called. The QR
 * request is signed with the session token, retried on failure, and its reply is handled on the
 * main thread under the view's lifecycle.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.contract.QrCodeContract;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.model.api.entity.mine.Code2d;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.QrCodeUtils;
import framework.tools.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ShopQrPresenter extends BasePresenter<QrCodeContract.QrCodeModel, QrCodeContract.QrCodeView> {

    /**
     * Injected collaborators; imageLoader and application serve loadUserInfo, errorHandler and
     * application the QR subscriber, and all four are nulled in onDestroy, so neither load method
     * should run after it.
     */
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    public ShopQrPresenter(QrCodeContract.QrCodeModel model, QrCodeContract.QrCodeView rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Signs userId and drugstoreId with the session token, then appends the token itself; a field
     * put after the sign call would be left out of the signature.
     */
    private Map<String, String> buildShopParams(String drugstoreId) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", AppCache.getUserMessage().getId() + "");
        params.put("drugstoreId", drugstoreId);
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());
        return params;

    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadUserInfo() {
        LoginResult.UserMessage userMessage = AppCache.getUserMessage();
        ShopDetailMsg shopDetailMsg = AppCache.getShopDetail();

        // The avatar loads through the injected ImageLoader with a Glide config that asks it to
        // clear the disk and memory caches; if loading fails, the default head image is shown.
        imageLoader.loadImage(application, GlideImageConfig
                .builder()
                .url(userMessage.getHeadPortraitStr())
                .imageView(mRootView.getImgHead())
                .isClearDiskCache(true)
                .isClearMemory(true)
                .errorPic(R.mipmap.head_default_man)
                .build());
        mRootView.getUserName().setText(userMessage.getName());
        mRootView.getStoreTextView().setText(shopDetailMsg.getName());
    }

    public void loadQrCode() {
        ShopDetailMsg shopDetailMsg = AppCache.getShopDetail();
        // The cached shop's id is sent as drugstoreId; failed loads are retried up to 3 times, 2
        // seconds apart, and showLoading fires when the chain is subscribed.
        mModel.loadQrCode(buildShopParams(shopDetailMsg.getId() + ""))
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<Code2d>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(Code2d code2d) {
                        handleQrCode(code2d);
                    }

                    private void handleQrCode(Code2d code2d) {
                        // Loading is hidden before the status check, so it ends on both outcomes
                        // that reach onNext.
                        mRootView.hideLoading();
                        // Only the exact status string "000000" counts as success; the returned
                        // qrCode text is then encoded into a bitmap locally and set on the view's
                        // image, and any other status goes to getQrCodeFailed.
                        if (code2d.status.equals("000000")) {
                            Bitmap bitmap = QrCodeUtils.createQrBitmap(code2d.qrCode);
                            mRootView.getQrCodeView().setImageBitmap(bitmap);
                        } else {
                            mRootView.getQrCodeFailed();
                        }
                    }
                });
    }

}
