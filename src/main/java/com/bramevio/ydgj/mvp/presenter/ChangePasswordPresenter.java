/*
 * Validates a password change entered on screen and, if the inputs pass, sends a signed request
 * through the model and reports the outcome to the view. changePassword checks the inputs in a
 * fixed order and stops at the first failure. buildParams assembles the request map from the
 * cached user's id and token. The subscriber updates the cached user's password only when the
 * server reports success. The request runs on the io scheduler, its result is delivered on the
 * main thread, and the subscription is bound to the view's lifecycle.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.ChangePasswordContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;

import java.util.HashMap;
import java.util.Map;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.SignUtils;
import framework.tools.utils.ValidateUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.Model, ChangePasswordContract.View2> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    public ChangePasswordPresenter(ChangePasswordContract.Model model, ChangePasswordContract.View2 rootView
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

    private Map<String, String> buildParams(String oldPass, String newPass) {
        Map<String, String> maps = new HashMap<>();
        maps.put("userId", AppCache.getUserMessage().getId() + "");
        maps.put("passWord", oldPass);
        maps.put("confirmPassword", newPass);
        // The signature is computed while the map holds only userId, passWord and confirmPassword;
        // token is added afterwards, so moving that put above this line would change what
        // SignUtils signs.
        maps.put("sign", SignUtils.sign(maps, AppCache.getUserMessage().getToken()));
        maps.put("token", AppCache.getUserMessage().getToken());

        return maps;
    }

    public void changePassword(String newPass, String againPass, String oldPass) {
        // A blank or mismatched pair stops here before any other check; past this point newPass
        // equals againPass, so checking againPass below is the same as checking newPass.
        if (FormatUtils.isBlank(newPass) || !newPass.equals(againPass)) {
            mRootView.twoPwdNotSame();
            return;
        }
        if (!ValidateUtils.isValidPassword(againPass)) {
            mRootView.passwordValidated();
        } else if (againPass.length() < 6 || againPass.length() > 12) {
            mRootView.pwdLenghtLimited();
        } else {
            // On error the request is resubscribed up to 3 times with a 2-second wait;
            // doOnSubscribe sits after retryWhen, so showLoading fires once for the first
            // subscription and not on each retry.
            mModel.validatePassword(buildParams(oldPass, newPass)).subscribeOn(Schedulers.io())
                    .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            mRootView.showLoading();
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorSubscriber<BaseJson>(application, errorHandler, mRootView) {
                        @Override
                        public void onNext(BaseJson o) {
                            handleResult(o);
                        }

                        private void handleResult(BaseJson json) {
                            mRootView.hideLoading();
                            if (json.isSuccess()) {
                                // newPass is captured by the anonymous subscriber, so it must stay
                                // effectively final.
                                AppCache.getUserMessage().setPassWord(newPass);
                                mRootView.updateSuccess(json.getMsg());
                            } else {
                                mRootView.updateFailed(json.getMsg());
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy these fields are null, so a changePassword call made later would hand a
        // null application and error handler to ErrorSubscriber.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
