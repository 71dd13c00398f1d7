/*
 * Declares a member-join screen. The model loads a MemberMessage from a parameter map, and the
 * view receives either a pharmacy name for a recommendation or a recommending member code once
 * verification passes.
 */
package com.bramevio.ydgj.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.order.MemberMessage;

import java.util.Map;

import rx.Observable;

public interface MemberJoinContract {
    interface MemberJoinView extends BaseView {
        void recommendJoin(String pharmacyName);
        // 验证通过
        void verifySuccess(String recommendMemberCode);
    }

    interface MemberJoinModel extends IModel {
        Observable<MemberMessage> loadMemberMessage(Map<String, String> params);
    }
}
