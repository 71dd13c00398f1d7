package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.b;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.contract.ModifyPwdContract;
import com.bramevio.ydgj.mvp.model.api.entity.mine.GetCode;

import java.util.HashMap;
import java.util.Map;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.PhoneUtils2;
import me.jessyan.rxerrorhandler.b.c;

import rx.android.schedulers.AndroidSchedulers;

public class ResetPwdPresenter extends b<ModifyPwdContract.Model, ModifyPwdContract.View2> {
    private me.jessyan.rxerrorhandler.a.a_2 errorHandler;
    private Application application;

    private String smsCode;
    private String phone;
    public ResetPwdPresenter(ModifyPwdContract.Model model, ModifyPwdContract.View2 rootView,
                             me.jessyan.rxerrorhandler.a.a_2 errorHandler,
                             Application application) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
    }

    public void sendSmsCode(final String phoneNumber) {
        if (!PhoneUtils2.isValidPhone(phoneNumber)) {
            d_3.showMessage(application.getString(R.string.tip_phone_correct));
        } else {
            phone = phoneNumber;
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("tel", phoneNumber);
            paramsMap.put("operateFlag", "1");

            d_3.showLoading();
            c_3.getModifyCode(paramsMap)
                    .retryWhen(new c(3, 2))
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(com.jess.arms.d.h.b(d_3))
                    .subscribe(new ErrorSubscriber<GetCode>(application, errorHandler, d_3) {
                        @Override
                        public void onNext(GetCode codeBean) {
                            if (codeBean.isSuccess()) {
                                smsCode = codeBean.getSmsCode();
                                com.jess.arms.d.b.a(application, "userName", phoneNumber);
                                d_3.showSuccessMessage();
                            } else {
                                d_3.showMessage(codeBean.msg);
                            }
                            d_3.hideLoading();
                        }
                    });
        }
    }

    public void resetPassword(String pwd, String phoneNum) {
        if (!PhoneUtils2.isValidPhone(phoneNum) || (!FormatUtils.isBlank(phone) && !phone.equals(phoneNum))) {
            d_3.showMessage(application.getString(R.string.tip_phone_correct));
        } else {
            if (FormatUtils.isBlank(smsCode)) {
                d_3.showMessage("请先获取验证码");
            } else {
                if (pwd.equals(smsCode)) {
                    d_3.toModifyPwd();
                } else {
                    d_3.codeError();
                }
            }
        }
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;

        this.application = null;
    }
}
