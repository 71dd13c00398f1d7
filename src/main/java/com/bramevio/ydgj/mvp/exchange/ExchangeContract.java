/*
 * Defines the view and model sides of a coin exchange screen. Each model call takes a string map
 * and returns an RxJava Observable of a BaseJson wrapper. The types line up: the UserMessage from
 * getUserMessage matches updateCoin, the string from requestTax matches updateTax, and the
 * ExchangeSuccess from exchangeCoin matches toExchangeCompletePage.
 */
package com.bramevio.ydgj.mvp.exchange;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.exchange.ExchangeSuccess;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;

import java.util.Map;

import rx.Observable;

/**
 * Description    兑换积分契约类
 */
public interface ExchangeContract {
    interface View2 extends BaseView{
        void updateCoin(LoginResult.UserMessage userMessage);

        /**
         * Takes the coin figure alone as a string, while updateCoin takes the whole user record.
         */
        void refreshCoin(String coin);

        void setEnableExchange();

        void updateTax(String tax);

        void toRealNamePage();

        void toExchangeCompletePage(ExchangeSuccess exchangeSuccess);
    }

    interface Model extends IModel{
        Observable<BaseJson<LoginResult.UserMessage>> getUserMessage(Map<String, String> map);

        Observable<BaseJson<ExchangeSuccess>> exchangeCoin(Map<String, String> map);

        Observable<BaseJson<String>> requestTax(Map<String, String> map);
    }
}
