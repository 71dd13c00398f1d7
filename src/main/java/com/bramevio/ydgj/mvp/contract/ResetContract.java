package com.bramevio.ydgj.mvp.contract;

import android.widget.EditText;

import com.jess.arms.c.c;
import com.jess.arms.c.d;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;

import java.util.Map;

import rx.Observable;

/**
 * Contract for submitting a phone number to reset a password.
 */
public interface ResetContract {
    interface View2 extends c {
        EditText getPhoneView();

        void submitSuccess();

        void submitFailed();

        /**
         * Phone and email format errors are reported separately from a server failure.
         */
        void phoneFormatError();

        void emailFormatError();
    }

    interface Model extends d {
        Observable<BaseJson> submitPhone(Map<String, String> map);
    }
}
