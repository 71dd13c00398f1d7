/*
 * Single-field profile edit. The Model submits a parameter map and returns a Bean. The View2
 * exposes its EditText and reports success with the new value, or failure with a message.
 */
package com.bramevio.ydgj.mvp.contract;

import android.widget.EditText;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.Map;

import rx.Observable;

public interface UpdateFieldContract {
    interface View2 extends BaseView {
        void updateSuccess(String field);

        void updateFailed(String message);

        EditText getEditView();
    }

    interface Model extends IModel {
        Observable<Bean> updateField(Map<String, String> prams);
    }
}
