/*
 * Declares a single fetch for an exchange detail screen, where getExchangeDetail yields the same
 * ExchangeDetail type that updateUI accepts.
 */
package com.bramevio.ydgj.mvp.exchange;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson2;
import com.bramevio.ydgj.mvp.model.api.entity.exchange.ExchangeDetail;

import java.util.Map;

import rx.Observable;

/**
 * Description    兑换详情契约类
 */
public interface ExchangeDetailContract {
    interface View2 extends BaseView{
        void updateUI(ExchangeDetail exchangeDetail);
    }

    interface Model extends IModel{
        /**
         * Wraps its reply in BaseJson2, not the BaseJson used by the other exchange contracts.
         */
        Observable<BaseJson2<ExchangeDetail>> getExchangeDetail(Map<String, String> map);
    }
}
