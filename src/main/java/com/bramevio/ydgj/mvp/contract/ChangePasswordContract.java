package com.bramevio.ydgj.mvp.contract;

import com.jess.arms.c.c;
import com.jess.arms.c.d;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;

import java.util.Map;

import rx.Observable;

/**
 * Contract for checking the current password before a change.
 */
public interface ChangePasswordContract {
    interface View2 extends c {
        void pwdLenghtLimited();

        void twoPwdNotSame();

        /**
         * Receives the validated password so the next step can use it.
         */
        void updateSuccess(String pwd);

        void updateFailed(String msg);

        void passwordValidated();
    }

    interface Model extends d {
        Observable<BaseJson> validatePassword(Map<String, String> map);
    }
}
