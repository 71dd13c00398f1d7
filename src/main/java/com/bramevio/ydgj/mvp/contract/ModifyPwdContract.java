package com.bramevio.ydgj.mvp.contract;

import com.jess.arms.c.c;
import com.jess.arms.c.d;
import com.bramevio.ydgj.mvp.model.api.entity.mine.GetCode;

import java.util.Map;

import rx.Observable;

/**
 * Contract for requesting a verification code before a password change.
 */
public interface ModifyPwdContract {
    interface View2 extends c {
        void showSuccessMessage();

        void codeError();

        /**
         * Called to go on to the password-change step.
         */
        void toModifyPwd();

    }

    interface Model extends d {
        Observable<GetCode> getModifyCode(Map<String, String> map);
    }
}
