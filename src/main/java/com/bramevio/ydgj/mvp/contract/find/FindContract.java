/*
 * Declares the find screen's MVP contract. The view shows a paged item list and a row of banners,
 * and it is given its adapter from outside. The model supplies one page of find items for a page
 * number, plus the banner list, each as an RxJava Observable wrapped in BaseJson.
 */
package com.bramevio.ydgj.mvp.contract.find;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.find.BannerBean;
import com.bramevio.ydgj.mvp.model.api.entity.find.FindItemBean;

import java.util.List;

import framework.base.ListLoadView;
import rx.Observable;

public interface FindContract {
    interface View2 extends ListLoadView{
        void showFindItemPosition(int finished, int old);

        void setAdapter(DefaultAdapter releaser);

        void showBanners(List<BannerBean> bannerBeans);
    }

    interface Model extends IModel {
        Observable<BaseJson<PageBean<FindItemBean>>> getFindItems(int pageNo);
        Observable<BaseJson<List<BannerBean>>> getBanners();
    }
}
