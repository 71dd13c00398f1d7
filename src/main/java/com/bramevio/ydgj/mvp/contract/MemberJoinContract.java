package com.bramevio.ydgj.mvp.contract;

import com.jess.arms.c.c;
import com.jess.arms.c.d;
import com.bramevio.ydgj.mvp.model.api.entity.order.MemberMessage;

import java.util.Map;

import rx.Observable;

/**
 * Pairs the view and model for member join.
 */
public interface MemberJoinContract {
    interface MemberJoinView extends c {
        /**
         * Takes a pharmacy name, which the view can show when recommending the join.
         */
        void recommendJoin(String pharmacyName);
        // 验证通过
        void verifySuccess(String recommendMemberCode);
    }

    interface MemberJoinModel extends d {
        Observable<MemberMessage> loadMemberMessage(Map<String, String> params);
    }
}
