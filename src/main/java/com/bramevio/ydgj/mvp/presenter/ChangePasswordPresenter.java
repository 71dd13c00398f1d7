package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.c;
import com.jess.arms.c.b;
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

public class ChangePasswordPresenter extends b<ChangePasswordContract.Model, ChangePasswordContract.View> {
    private me.jessyan.rxerrorhandler.a.a_2 errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private c appManager;

    public ChangePasswordPresenter(ChangePasswordContract.Model model, ChangePasswordContract.View rootView
            , me.jessyan.rxerrorhandler.a.a_2 handler
            , Application application
            , ImageLoader imageLoader
            , c appManager) {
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
        maps.put("sign", SignUtils.sign(maps, AppCache.getUserMessage().getToken()));
        maps.put("token", AppCache.getUserMessage().getToken());

        return maps;
    }

    public void changePassword(String newPass, String againPass, String oldPass) {
        if (FormatUtils.isBlank(newPass) || !newPass.equals(againPass)) {
            d_3.twoPwdNotSame();
            return;
        }
        if (!ValidateUtils.isValidPassword(againPass)) {
            d_3.passwordValidated();
        } else if (againPass.length() < 6 || againPass.length() > 12) {
            d_3.pwdLenghtLimited();
        } else {
            c_3.validatePassword(buildParams(oldPass, newPass)).subscribeOn(Schedulers.io())
                    .retryWhen(new me.jessyan.rxerrorhandler.b.c(3, 2))
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            d_3.showLoading();
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).compose(com.jess.arms.d.h.b(d_3))
                    .subscribe(new ErrorSubscriber<BaseJson>(application, errorHandler, d_3) {
                        @Override
                        public void onNext(BaseJson o) {
                            handleResult(o);
                        }

                        private void handleResult(BaseJson json) {
                            d_3.hideLoading();
                            if (json.isSuccess()) {
                                AppCache.getUserMessage().setPassWord(newPass);
                                d_3.updateSuccess(json.getMsg());
                            } else {
                                d_3.updateFailed(json.getMsg());
                            }
                        }
                    });
        }
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
