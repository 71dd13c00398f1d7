/*
 * Password reset followed by login. The Model resets the password for a phone number and confirmed
 * password, then logs in with the same pair to get a LoginResult. The View2 reports length and
 * mismatch errors, validation, the reset outcome, and login success.
 */
package com.bramevio.ydgj.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;

import retrofit2.http.Query;

import rx.Observable;

public interface UpdatePasswordContract {
    interface View2 extends BaseView {
        void pwdLenghtLimited();

        void twoPwdNotSame();

        void updateSuccess();

        void updateFailed(String msg);

        void passwordValidated();

        void loginSuccess();
    }

    interface Model extends IModel {
        Observable<Bean> resetPassword(@Query("tel") String phone, @Query("confirmPassword") String confirmPassword);

        Observable<LoginResult> loginByAccount(@Query("userName") String phone, @Query("passWord") String confirmPassword);
    }
}
