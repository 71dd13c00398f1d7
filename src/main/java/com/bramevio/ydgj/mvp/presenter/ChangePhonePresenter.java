package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.c;
import com.jess.arms.c.b;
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

public class ChangePhonePresenter extends b<VerifyCodeContract.Model, VerifyCodeContract.View> {
    private me.jessyan.rxerrorhandler.a.a_2 errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private c appManager;
    private String smsCode;

    public ChangePhonePresenter(VerifyCodeContract.Model model, VerifyCodeContract.View rootView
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

    private Map<String, String> buildParams(String phone) {
        Map<String, String> maps = new HashMap<>();
        maps.put("userId", AppCache.getUserMessage().getId() + "");
        maps.put("tel", phone);
        maps.put("sign", SignUtils.sign(maps, AppCache.getUserMessage().getToken()));
        maps.put("token", AppCache.getUserMessage().getToken());
        return maps;
    }

    public void sendSmsCode(String tel) {
        Map<String, String> maps = new HashMap<>();
        maps.put("tel", tel);
        maps.put("operateFlag", "2");
        c_3.getVerifyCode(maps).retryWhen(new me.jessyan.rxerrorhandler.b.c(3, 2))
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                d_3.showLoading();
            }
        }).observeOn(AndroidSchedulers.mainThread()).compose(com.jess.arms.d.h.b(d_3))
                .subscribe(new ErrorSubscriber<GetCode>(application, errorHandler, d_3) {
                    @Override
                    public void onNext(GetCode getCode) {
                        handleCode(getCode);
                    }

                    private void handleCode(GetCode code) {
                        if (code.isSuccess()) {
                            smsCode = code.getSmsCode();
                            d_3.getCodeSuccess();
                        } else {
                            d_3.getCodeFailed();
                        }
                        d_3.hideLoading();
                    }
                });
    }

    public void changePhone(String tel, String code) {
        if (code == null || smsCode == null || !smsCode.equals(code)) {
            d_3.codeError();
        } else {
            c_3.submitVerifyCode(buildParams(tel)).retryWhen(new me.jessyan.rxerrorhandler.b.c(3, 2))
                    .subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    d_3.showLoading();
                }
            }).observeOn(AndroidSchedulers.mainThread()).compose(com.jess.arms.d.h.b(d_3))
                    .subscribe(new ErrorSubscriber<Bean>(application, errorHandler, d_3) {
                        @Override
                        public void onNext(Bean bean) {
                            handleBean(bean);
                        }

                        private void handleBean(Bean bean) {
                            d_3.hideLoading();
                            if (bean.status.equals("000000")) {
                                AppCache.getUserMessage().setTel(tel);
                                d_3.updateSuccess();
                            } else {
                                d_3.updateFailed();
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
