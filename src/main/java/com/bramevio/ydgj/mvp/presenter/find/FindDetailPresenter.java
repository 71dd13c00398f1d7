/*
 * Fetches one detail record or one banner detail from the model by id and passes it to the view,
 * or shows the server's message when the reply reports failure. Both loads bind the subscription
 * to the view's lifecycle and route errors through ErrorSubscriber. Neither load sets schedulers
 * here, so results arrive on whatever thread the model's observable uses.
 */
package com.bramevio.ydgj.mvp.presenter.find;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.find.FindContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.find.BannerDetail;
import com.bramevio.ydgj.mvp.model.api.entity.find.FindDetailBean;

import framework.rx.ErrorSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FindDetailPresenter extends BasePresenter<FindContract.Model, FindContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;


    public FindDetailPresenter(FindContract.Model model, FindContract.View2 view,
                               RxErrorHandler handler, Application application,  ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

    }


    /**
     * Unlike the exchange presenters, this sets up no retry and no loading indicator. A failure
     * reply goes to showMessage, while errors go to the subscriber's handler.
     */
    public void loadFindDetail(int pubId) {

        mModel.getFindDetail(pubId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<FindDetailBean>>(application,errorHandler,mRootView,true) {
                    @Override
                    public void onNext(BaseJson<FindDetailBean> findDetailBeanBaseJson) {
                        if(findDetailBeanBaseJson.isSuccess()){
                            FindDetailPresenter.this.mRootView.showDetail(findDetailBeanBaseJson.getData());
                        }else {
                            FindDetailPresenter.this.mRootView.showMessage(findDetailBeanBaseJson.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. The injected references are then dropped so the presenter
        // no longer holds the Application or the loaders.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Mirrors loadFindDetail, taking a banner id and calling showBannerDetail. The two loads share
     * no fields in this class.
     */
    public void loadBannerDetail(int bannerId) {
        mModel.getBannerDetail(bannerId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<BannerDetail>>(application,errorHandler,mRootView,true) {
                    @Override
                    public void onNext(BaseJson<BannerDetail> bannerDetailBaseJson) {
                        if(bannerDetailBaseJson.isSuccess()){
                            FindDetailPresenter.this.mRootView.showBannerDetail(bannerDetailBaseJson.getData());
                        }else {
                            FindDetailPresenter.this.mRootView.showMessage(bannerDetailBaseJson.getMsg());
                        }
                    }
                });
    }
}
