package com.bramevio.ydgj.mvp.presenter.find;

import android.app.Application;

import com.jess.arms.base.c;
import com.jess.arms.c.b;
import com.jess.arms.d.h;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.find.FindContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.find.BannerDetail;
import com.bramevio.ydgj.mvp.model.api.entity.find.FindDetailBean;

import framework.rx.ErrorSubscriber;
import me.jessyan.rxerrorhandler.a.a_2;

/**
 * Presenter for one find-screen detail. It loads either a find entry or a banner by id and hands
 * the result to the view.
 */
public class FindDetailPresenter extends b<FindContract.Model, FindContract.View2> {
    private a_2 errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private c appManager;


    public FindDetailPresenter(FindContract.Model model, FindContract.View2 view,
                               a_2 handler, Application application,  ImageLoader imageLoader, c appManager) {
        super(model, view);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

    }


    /**
     * Fetches the detail for pubId. The view only sees showDetail when the response reports
     * success. Otherwise it sees the server's message.
     */
    public void loadFindDetail(int pubId) {

        c_3.getFindDetail(pubId)
                .compose(h.b(d_3))
                .subscribe(new ErrorSubscriber<BaseJson<FindDetailBean>>(application,errorHandler,d_3,true) {
                    @Override
                    public void onNext(BaseJson<FindDetailBean> findDetailBeanBaseJson) {
                        // A response that arrives but is not successful is not an error to the
                        // subscriber. It is handled here by showing getMsg().
                        if(findDetailBeanBaseJson.isSuccess()){
                            FindDetailPresenter.this.d_3.showDetail(findDetailBeanBaseJson.getData());
                        }else {
                            FindDetailPresenter.this.d_3.showMessage(findDetailBeanBaseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Calls super.b() first, then drops the references taken in the constructor so this presenter
     * no longer holds them.
     */
    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Same flow as loadFindDetail, but keyed by bannerId and routed to showBannerDetail.
     */
    public void loadBannerDetail(int bannerId) {
        c_3.getBannerDetail(bannerId)
                .compose(h.b(d_3))
                .subscribe(new ErrorSubscriber<BaseJson<BannerDetail>>(application,errorHandler,d_3,true) {
                    @Override
                    public void onNext(BaseJson<BannerDetail> bannerDetailBaseJson) {
                        if(bannerDetailBaseJson.isSuccess()){
                            FindDetailPresenter.this.d_3.showBannerDetail(bannerDetailBaseJson.getData());
                        }else {
                            FindDetailPresenter.this.d_3.showMessage(bannerDetailBaseJson.getMsg());
                        }
                    }
                });
    }
}
