/*
 * Runs a two-step phone number change. sendSmsCode asks the model for a verification code and
 * keeps the code from a successful response in smsCode. changePhone compares the user's entry with
 * that code before sending the signed update. smsCode is the state shared by the two calls, so
 * changePhone reaches the network only after a successful sendSmsCode. Both requests retry on
 * error, show loading when subscribed, deliver on the main thread and are bound to the view's
 * lifecycle; a successful update also writes the new number into the cached user.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.VerifyCodeContract;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.GetCode;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;

import java.util.HashMap;
import java.util.Map;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ChangePhonePresenter extends BasePresenter<VerifyCodeContract.Model, VerifyCodeContract.View2> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    /**
     * Null until a successful sendSmsCode; each later successful send replaces it, and a failed
     * send leaves the earlier value in place.
     */
    private String smsCode;

    public ChangePhonePresenter(VerifyCodeContract.Model model, VerifyCodeContract.View2 rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    private Map<String, String> buildParams(String phone) {
        Map<String, String> maps = new HashMap<>();
        maps.put("userId", AppCache.getUserMessage().getId() + "");
        maps.put("tel", phone);
        // Signed while the map holds only userId and tel; token is added after, so it is not among
        // the signed entries.
        maps.put("sign", SignUtils.sign(maps, AppCache.getUserMessage().getToken()));
        maps.put("token", AppCache.getUserMessage().getToken());
        return maps;
    }

    public void sendSmsCode(String tel) {
        Map<String, String> maps = new HashMap<>();
        maps.put("tel", tel);
        maps.put("operateFlag", "2");
        // subscribeOn moves the whole upstream to io wherever it sits, so putting retryWhen before
        // it changes nothing; doOnSubscribe is still downstream of the retries, so showLoading
        // runs once per sendSmsCode call.
        mModel.getVerifyCode(maps).retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                mRootView.showLoading();
            }
        }).observeOn(AndroidSchedulers.mainThread()).compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<GetCode>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(GetCode getCode) {
                        handleCode(getCode);
                    }

                    private void handleCode(GetCode code) {
                        if (code.isSuccess()) {
                            // A successful response overwrites any earlier code, so only the most
                            // recently received code is accepted by changePhone.
                            smsCode = code.getSmsCode();
                            mRootView.getCodeSuccess();
                        } else {
                            mRootView.getCodeFailed();
                        }
                        // Runs after either branch, so loading is cleared whether or not a code
                        // came back.
                        mRootView.hideLoading();
                    }
                });
    }

    public void changePhone(String tel, String code) {
        // A null entry, no stored code, or a mismatch all go to codeError without any request; for
        // example, a stored "1234" against an entered "1243" stops here.
        if (code == null || smsCode == null || !smsCode.equals(code)) {
            mRootView.codeError();
        } else {
            mModel.submitVerifyCode(buildParams(tel)).retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                    .subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    mRootView.showLoading();
                }
            }).observeOn(AndroidSchedulers.mainThread()).compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorSubscriber<Bean>(application, errorHandler, mRootView) {
                        @Override
                        public void onNext(Bean bean) {
                            handleBean(bean);
                        }

                        private void handleBean(Bean bean) {
                            mRootView.hideLoading();
                            // Only a status exactly equal to "000000" counts as success; tel is
                            // captured by the anonymous subscriber, so it must stay effectively
                            // final.
                            if (bean.status.equals("000000")) {
                                AppCache.getUserMessage().setTel(tel);
                                mRootView.updateSuccess();
                            } else {
                                mRootView.updateFailed();
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy these fields are null, so a later request would hand a null application
        // and error handler to ErrorSubscriber.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
