/*
 * Defines a goods detail screen fed by three model calls. getGoodsDetail takes a parameter map and
 * returns one ConvertibleGoods. getFlowDictionaries and getWarmPromptDictionaries take no
 * arguments and each return a List of Dictionary entries, all as BaseJson inside Observables. The
 * view supplies a LoopViewPager and a CircleIndicator and takes strings for the name, coin tip,
 * flow, warm prompt and content. For the convert button it takes the whole ConvertibleGoods.
 */
package com.bramevio.ydgj.mvp.mall;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.Dictionary;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertibleGoods;

import framework.widgets.indicator.CircleIndicator;
import framework.widgets.looping.LoopViewPager;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Description    商品详情契约类
 */
public interface GoodsDetailContract {
    interface View2 extends BaseView{
        LoopViewPager getViewPager();

        CircleIndicator getIndicator();

        void setConvertBtn(ConvertibleGoods convertibleGoods);

        //商品简介
        void setContent(String content);

        void setGoodsName(String title);

        void setGoodsCoin(String tipText);

        void setFlow(String flowText);

        void setWarmPrompt(String warmPromptText);

        void noData();
    }

    interface Model extends IModel{
        /**
         * 获取商品详情
         * @param params 请求参数
         * @return Observable
         */
        Observable<BaseJson<ConvertibleGoods>> getGoodsDetail(Map<String, String> params);

        /**
         * 获取兑换流程数据
         * @return Observable
         */
        Observable<BaseJson<List<Dictionary>>> getFlowDictionaries();

        /**
         * 获取温馨提示数据
         * @return Observable
         */
        Observable<BaseJson<List<Dictionary>>> getWarmPromptDictionaries();
    }
}
