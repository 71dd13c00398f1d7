package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.c;
import com.jess.arms.c.b;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.ResetContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;

import java.util.HashMap;
import java.util.Map;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;
import framework.tools.utils.ValidateUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedbackPresenter extends b<ResetContract.Model, ResetContract.View> {
    private me.jessyan.rxerrorhandler.a.a_2 errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private c appManager;

    public FeedbackPresenter(ResetContract.Model model, ResetContract.View rootView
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

    private Map<String, String> buildParams(String description, String email, String phone) {
        Map<String, String> maps = new HashMap<>();

        ShopDetailMsg shopDetailMsg = AppCache.getShopDetail();
        maps.put("userId", AppCache.getUserMessage().getId() + "");
        maps.put("drugstoreid", shopDetailMsg.getId() + "");
        maps.put("email", email);
        maps.put("description", description);
        maps.put("userTel", phone);
        maps.put("sign", SignUtils.sign(maps, AppCache.getUserMessage().getToken()));
        maps.put("token", AppCache.getUserMessage().getToken());
        return maps;
    }

    public void submitFeedback(final String description, final String email, final String phone) {
        if (!ValidateUtils.isPhone(phone)) {
            d_3.phoneFormatError();
        } else if (!ValidateUtils.isEmail(email)) {
            d_3.emailFormatError();
        } else {
            c_3.submitPhone(buildParams(description, email, phone)).subscribeOn(Schedulers.io())
                    .retryWhen(new me.jessyan.rxerrorhandler.b.c(3, 2))
                    .observeOn(AndroidSchedulers.mainThread()).compose(com.jess.arms.d.h.b(d_3))
                    .subscribe(new ErrorSubscriber<BaseJson>(application, errorHandler, d_3, true) {
                        @Override
                        public void onNext(final BaseJson o) {
                            handleResult(o);
                        }

                        private void handleResult(BaseJson o) {
                            if (o.isSuccess()) {
                                d_3.submitSuccess();
                            } else {
                                d_3.submitFailed();
                            }
                            d_3.hideLoading();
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

    public void showCurrentPhone() {
        LoginResult.UserMessage userMessage = AppCache.getUserMessage();
        d_3.getPhoneView().setText(userMessage.getTel());
    }
}
