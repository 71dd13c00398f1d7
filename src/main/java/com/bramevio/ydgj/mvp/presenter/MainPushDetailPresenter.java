/*
 * Loads one pushed drug by its id. loadMainPushDrug builds a signed parameter map from the cached
 * user and shop, calls the model, retries failures through RetryWithDelay(3, 2), and delivers the
 * response on the main thread, bound to the view's lifecycle. On a delivered response it hides
 * loading and switches to the empty state only when the server reports failure. onDestroy clears
 * the injected references after the base teardown.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.PushDrugContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mine.MainPushDrug;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;

import java.util.HashMap;
import java.util.Map;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Presenter for a single push drug; mModel is the model and mRootView is the view, both handed to the base
 * class.
 */
public class MainPushDetailPresenter extends BasePresenter<PushDrugContract.PushDrugModel, PushDrugContract.PushDrugView> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    public MainPushDetailPresenter(PushDrugContract.PushDrugModel model,
                                   PushDrugContract.PushDrugView rootView,
                                   me.jessyan.rxerrorhandler.core.RxErrorHandler handler,
                                   Application application,
                                   ImageLoader imageLoader,
                                   AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * drugstoreId falls back to an empty string when no shop is cached. AppCache.getUserMessage()
     * is read three times, so a null user message would throw here. The signature covers userId,
     * drugstoreId and mainPushDrugId, keyed with the token.
     */
    private Map<String, String> buildRequestParams(String mainPushDrugId) {
        ShopDetailMsg shop = AppCache.getShopDetail();
        String drugstoreId = "";
        if (shop != null) {
            drugstoreId += shop.getId();
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + AppCache.getUserMessage().getId());
        params.put("drugstoreId", drugstoreId);
        params.put("mainPushDrugId", mainPushDrugId);
        // 先对参数签名，再附加 token
        String sign = SignUtils.sign(params, AppCache.getUserMessage().getToken());
        params.put("sign", sign);
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    /**
     * Returns nothing to the caller; the view only hears about loading state and failure.
     */
    public void loadMainPushDrug(String mainPushDrugId) {
        // retryWhen sits directly on the model observable, so each retry resubscribes to the model
        // call with the same parameter map and signature.
        mModel.loadPushDrugs(buildRequestParams(mainPushDrugId))
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<MainPushDrug>>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(BaseJson<MainPushDrug> mainPushDrug) {
                        mRootView.hideLoading();
                        // A successful payload causes no further view update here. Only an
                        // unsuccessful one switches to the empty state.
                        if (!mainPushDrug.isSuccess()) {
                            mRootView.noData();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
