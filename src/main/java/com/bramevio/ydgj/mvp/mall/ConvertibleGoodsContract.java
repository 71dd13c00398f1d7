/*
 * Defines a goods screen with one paged list and a coin lookup. getConvertibleGoods returns a
 * PageBean of ConvertibleGoods and getTodayCoin returns a TodayCoin, both wrapped in BaseJson
 * inside Observables. The view supplies its RecyclerView, reports list states, and routes a chosen
 * ConvertibleGoods to either its detail page or its convert page.
 */
package com.bramevio.ydgj.mvp.mall;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertibleGoods;
import com.bramevio.ydgj.mvp.model.api.entity.mine.TodayCoin;

import java.util.Map;

import rx.Observable;

/**
 * Description    可兑换商品契约类
 */
public interface ConvertibleGoodsContract {
    interface View2 extends BaseView {
        RecyclerView getRecyclerView();

        void loadFinish();

        void noData();

        void noMore(boolean hasMore);

        void gotoDetail(ConvertibleGoods goods);

        void gotoConvertPage(ConvertibleGoods goods);
    }

    interface Model extends IModel{
        /**
         * 获取可兑换商品分页列表
         * @return observable
         */
        Observable<BaseJson<PageBean<ConvertibleGoods>>> getConvertibleGoods(Map<String, String> params);

        /**
         * 获取用户积分
         * @return Observable
         */
        Observable<BaseJson<TodayCoin>> getTodayCoin(Map<String, String> params);
    }
}
