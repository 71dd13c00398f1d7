/*
 * Password-reset submission. The Model posts a parameter map and returns the raw BaseJson. The
 * View2 exposes its phone field and reports success, failure, or a malformed phone number or
 * email.
 */
package com.bramevio.ydgj.mvp.contract;

import android.widget.EditText;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;

import java.util.Map;

import rx.Observable;

public interface ResetContract {
    interface View2 extends BaseView {
        EditText getPhoneView();

        void submitSuccess();

        void submitFailed();

        void phoneFormatError();

        void emailFormatError();
    }

    interface Model extends IModel {
        Observable<BaseJson> submitPhone(Map<String, String> map);
    }
}
