/*
 * Declares an order state screen. Its model returns a generic Bean from a parameter map, and its
 * view is only told when the state update succeeds.
 */
package com.bramevio.ydgj.mvp.contract.drughouse;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.Map;

import rx.Observable;

public interface OrderStateContract {
    interface OrderStateView extends com.jess.arms.mvp.BaseView {
        // 修改订单状态成功
        void updateOrderStateSuccess();
    }

    interface OrderStateModel extends com.jess.arms.mvp.IModel {
        Observable<Bean> loadResult(Map<String, String> params);
    }
}
