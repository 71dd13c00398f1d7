/*
 * Verification-code contract. The Model requests a code and then submits it, each with a parameter
 * map, returning GetCode and Bean respectively. The View2 receives the outcome of each step, plus
 * a separate wrong-code signal.
 */
package com.bramevio.ydgj.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.GetCode;

import java.util.Map;

import rx.Observable;

public interface VerifyCodeContract {
    interface View2 extends BaseView {
        void updateSuccess();

        void updateFailed();

        void codeError();

        void getCodeSuccess();

        void getCodeFailed();

    }

    interface Model extends IModel {
        Observable<GetCode> getVerifyCode(Map<String, String> map);

        Observable<Bean> submitVerifyCode(Map<String, String> map);
    }
}
