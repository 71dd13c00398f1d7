/*
 * Defines a discovery screen with two lookups by integer id. getFindDetail returns a
 * FindDetailBean and getBannerDetail returns a BannerDetail, each wrapped in BaseJson inside an
 * Observable. The view has a matching show method for each of these types.
 */
package com.bramevio.ydgj.mvp.find;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.find.BannerDetail;
import com.bramevio.ydgj.mvp.model.api.entity.find.FindDetailBean;

import rx.Observable;

/**
 * Description    发现契约类
 */
public interface FindContract {
    interface View2 extends BaseView{
        /**
         * 显示发现详情
         */
        void showDetail(FindDetailBean findDetailBean);

        /**
         * 显示banner详情
         */
        void showBannerDetail(BannerDetail bannerDetail);
    }

    interface Model extends IModel{
        /**
         * 获取发现详情
         */
        Observable<BaseJson<FindDetailBean>> getFindDetail(int activeId);

        /**
         *获取Banner详情
         */
        Observable<BaseJson<BannerDetail>> getBannerDetail(int bannerId);
    }
}
