/*
 * Password-modification contract. The Model requests a code from a parameter map, returning
 * GetCode unwrapped. The View2 reports success or a wrong code, or moves on to modification.
 */
package com.bramevio.ydgj.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.mine.GetCode;

import java.util.Map;

import rx.Observable;

public interface ModifyPwdContract {
    interface View2 extends BaseView {
        void showSuccessMessage();

        void codeError();

        void toModifyPwd();

    }

    interface Model extends IModel {
        Observable<GetCode> getModifyCode(Map<String, String> map);
    }
}
