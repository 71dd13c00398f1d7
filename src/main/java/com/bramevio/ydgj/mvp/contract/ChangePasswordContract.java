/*
 * Password-change contract. The Model validates a parameter map and returns the raw BaseJson, and
 * the View2 is told of length or mismatch errors, validation, success with the new password, or
 * failure with a message.
 */
package com.bramevio.ydgj.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;

import java.util.Map;

import rx.Observable;

public interface ChangePasswordContract {
    interface View2 extends BaseView {
        void pwdLenghtLimited();

        void twoPwdNotSame();

        void updateSuccess(String pwd);

        void updateFailed(String msg);

        void passwordValidated();
    }

    interface Model extends IModel {
        Observable<BaseJson> validatePassword(Map<String, String> map);
    }
}
