/*
 * Defines a goods list screen like ConvertibleGoodsContract plus a latest-activity lookup. The
 * model returns a page of ConvertibleGoods, a TodayCoin and a LatestAcitive, each in BaseJson
 * inside an Observable. getLatestActive is the only call here that takes no parameter map. The
 * view supplies its RecyclerView, reports load and more-pages states, and sends a chosen item to
 * its detail or convert page.
 */
package com.bramevio.ydgj.mvp.mall;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.main.LatestAcitive;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertibleGoods;
import com.bramevio.ydgj.mvp.model.api.entity.mine.TodayCoin;

import java.util.Map;

import rx.Observable;

/**
 * Description    可兑换商品列表契约类
 */
public interface ConvertibleGoodsListContract {
    /**
     * Unlike the view in ConvertibleGoodsContract, this one declares no noData callback.
     */
    interface View2 extends BaseView{
        RecyclerView getRecyclerView();

        void noMore(boolean hasMore);

        void loadFinish();

        /**
         * 跳转商品详情
         * @param convertibleGoods 商品实体类
         */
        void gotoDetail(ConvertibleGoods convertibleGoods);

        /**
         * 跳转商品兑换界面
         * @param convertibleGoods 商品实体类
         */
        void gotoConvertPage(ConvertibleGoods convertibleGoods);
    }

    interface Model extends IModel{
        /**
         * 获取可兑换商品
         * @return Observable
         */
        Observable<BaseJson<PageBean<ConvertibleGoods>>> getConvertibleGoodsPage(Map<String, String> params);

        /**
         * 获取今日用户积分信息
         * @return Observable
         */
        Observable<BaseJson<TodayCoin>> getTodayCoinInfo(Map<String, String> params);

        /**
         * 获取最新活动
         * @return Observable
         */
        Observable<BaseJson<LatestAcitive>> getLatestActive();
    }
}
