/*
 * Handles the code step of a password reset: sending an SMS code to a phone number and checking
 * the code the user enters. sendSmsCode validates the number, remembers it, requests a code with
 * operateFlag 1, and on success stores the returned smsCode and saves the number under "userName".
 * resetPassword then requires the same phone, a stored code and matching input before calling
 * toModifyPwd. phone and smsCode persist between calls, so a successful sendSmsCode must come
 * first.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.contract.ModifyPwdContract;
import com.bramevio.ydgj.mvp.model.api.entity.mine.GetCode;

import java.util.HashMap;
import java.util.Map;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.FormatUtils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;

public class ResetPwdPresenter extends BasePresenter<ModifyPwdContract.Model, ModifyPwdContract.View2> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;

    /**
     * Null until a successful sendSmsCode response sets it.
     */
    private String smsCode;
    /**
     * Recorded as soon as a valid number is submitted, before the request's result is known.
     */
    private String phone;
    public ResetPwdPresenter(ModifyPwdContract.Model model, ModifyPwdContract.View2 rootView,
                             me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler,
                             Application application) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
    }

    public void sendSmsCode(final String phoneNumber) {
        if (!FormatUtils.isPhoneNumber(phoneNumber)) {
            mRootView.showMessage(application.getString(R.string.tip_phone_correct));
        } else {
            phone = phoneNumber;
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("tel", phoneNumber);
            paramsMap.put("operateFlag", "1");

            // Loading is shown before the request and hidden in onNext for both outcomes;
            // transport errors are handled by the ErrorSubscriber.
            mRootView.showLoading();
            mModel.getModifyCode(paramsMap)
                    .retryWhen(new RetryWithDelay(3, 2))
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorSubscriber<GetCode>(application, errorHandler, mRootView) {
                        @Override
                        public void onNext(GetCode codeBean) {
                            if (codeBean.isSuccess()) {
                                smsCode = codeBean.getSmsCode();
                                com.jess.arms.utils.DataHelper.SetStringSF(application, "userName", phoneNumber);
                                mRootView.showSuccessMessage();
                            } else {
                                mRootView.showMessage(codeBean.msg);
                            }
                            mRootView.hideLoading();
                        }
                    });
        }
    }

    public void resetPassword(String pwd, String phoneNum) {
        // The mismatch check applies only once a phone has been recorded. Example: a code is
        // requested for one number and then a different valid number is entered, so the phone tip
        // is shown.
        if (!FormatUtils.isPhoneNumber(phoneNum) || (!FormatUtils.isBlank(phone) && !phone.equals(phoneNum))) {
            mRootView.showMessage(application.getString(R.string.tip_phone_correct));
        } else {
            if (FormatUtils.isBlank(smsCode)) {
                mRootView.showMessage("请先获取验证码");
            } else {
                // The pwd argument carries the entered code and is compared with the stored
                // smsCode.
                if (pwd.equals(smsCode)) {
                    mRootView.toModifyPwd();
                } else {
                    mRootView.codeError();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;

        this.application = null;
    }
}
