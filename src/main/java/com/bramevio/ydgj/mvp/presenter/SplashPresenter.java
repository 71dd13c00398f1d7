/*
 * Drives the splash screen's start-up sequence through the LoginContract model and view.
 * checkVersion fetches the version list and either shows the newest entry or falls through to
 * autoLogin. autoLogin signs in with the user name and password saved in shared preferences, then
 * caches the returned user and drugstore id in AppCache. loadShops builds its request from that
 * cached user and picks a shop by the cached drugstore id, so it depends on an earlier successful
 * login. Every request runs on the io scheduler and delivers results on the main thread. onDestroy
 * drops the injected helpers, so none of these methods should run after it.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.contract.LoginContract;
import com.bramevio.ydgj.mvp.model.api.entity.NewVersionBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopMsg;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.activity.SplashActivity;
import framework.rx.ErrorSubscriber;
import framework.tools.CommonUtils;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.SignUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SplashPresenter extends BasePresenter<LoginContract.Model, LoginContract.View2> {
    /**
     * Set in the constructor and nulled in onDestroy, like the three fields below it.
     */
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    public SplashPresenter(LoginContract.Model modle, LoginContract.View2 view, me.jessyan.rxerrorhandler.core.RxErrorHandler handler,
        Application application, ImageLoader imageLoader, AppManager appManager) {
        super(modle, view);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * 申请存储权限并加载门店列表
     */
    public void checkPermissionAndLoadShops(final SplashActivity.ShopDetailCallback callback) {
        // Both permission callbacks are empty. loadShops is called straight after the request is
        // made rather than from either callback, so shops load whether or not storage access is
        // granted.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
            }

            @Override
            public void onRequestPermissionFailure() {

            }
        }, mRootView.getRxPermissions(), mRootView, errorHandler);
        loadShops(callback);
    }

    private void loadShops(final SplashActivity.ShopDetailCallback callback) {
        // Only userId is in the map when SignUtils.sign runs, so the signature covers userId
        // alone. The sign and token entries are added afterwards and are not part of the signed
        // input.
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + AppCache.getUserMessage().getId());
        String sign = SignUtils.sign(params, AppCache.getUserMessage().getToken());
        params.put("sign", sign);
        params.put("token", AppCache.getUserMessage().getToken());
        // bindToLifecycle ties the subscription to the view's lifecycle. Failures go to the
        // ErrorSubscriber, so onNext only sees responses that actually arrived.
        mModel.getShopInfo(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorSubscriber<ShopMsg>(application, errorHandler, mRootView) {
                @Override
                public void onNext(ShopMsg shopMsg) {
                    if (shopMsg.isSuccess()) {
                        // With a stored shop id, a shop whose id matches it is reported and stored.
                        boolean matched = false;
                        if (!FormatUtils.isBlank(AppCache.getDrugstoreId())) {
                            for (ShopDetailMsg msg : shopMsg.getData()) {
                                timber.log.Timber.i("aaaaaaaa");
                                // Ids are compared as strings. With a cached id of "12", a shop
                                // whose getId() gives 12 matches, and the loop stops at the first
                                // match.
                                if (String.valueOf(msg.getId()).equals(AppCache.getDrugstoreId())) {
                                    if (SplashPresenter.this.mRootView == null) {
                                        timber.log.Timber.i("null null null null");
                                    }
                                    callback.onShopDetail(msg);
                                    AppCache.setShopDetail(msg);
                                    AppCache.setDrugstoreId(msg.getId() + "");
                                    timber.log.Timber.i("bbbbbbbbbbb");
                                    matched = true;
                                    break;
                                }
                            }
                        }
                        // Without a stored id, or when no shop matches it, the first shop is
                        // used if the list has one.
                        if (!matched && !shopMsg.getData().isEmpty()) {
                            callback.onShopDetail(shopMsg.getData().get(0));
                        }
                        // The full list is cached on every successful response, even an empty one,
                        // after the callback has been told which shop was chosen.
                        AppCache.setShopDetails(shopMsg.getData());
                    } else {
                        // A failed response shows the server message and does not call the
                        // callback.
                        SplashPresenter.this.mRootView.showMessage(shopMsg.msg);
                    }
                }
            });
    }

    /**
     * 申请存储权限，获得后显示文件下载
     *
     * @param filePath 文件路径
     */
    public void downloadNewVersion(final String filePath) {
        // Here the file is shown only from the success callback. A refusal shows the
        // no_store_permission string instead.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                SplashPresenter.this.mRootView.showLoadFile(filePath);
            }

            @Override
            public void onRequestPermissionFailure() {
                SplashPresenter.this.mRootView.showMessage(application.getString(R.string.no_store_permission));
            }
        }, mRootView.getRxPermissions(), mRootView, errorHandler);

    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before these references are cleared. checkVersion and autoLogin
        // read application, so they must not be invoked after this.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Unless a newer version is shown, both the success path and the error path end in autoLogin.
     */
    public void checkVersion() {
        mModel.getNewVersionList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable throwable) {
                        // A side-effect hook: a failed version lookup still goes on to log in, and
                        // the error itself continues to the ErrorHandleSubscriber.
                        autoLogin();
                    }
                })
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<NewVersionBean>>(errorHandler) {
                    @Override
                    public void onNext(List<NewVersionBean> versionList) {
                        int currentVersionCode = CommonUtils.getVersionCode(SplashPresenter.this.application);
                        // Only the first list entry is compared. With the app at version code 5
                        // and entry 0 at 7, the update is shown. At 5 versus 5, or when the app's
                        // own code is 1 or less, autoLogin runs instead. A null or empty list also
                        // goes to autoLogin.
                        if (versionList != null && versionList.size() > 0 && currentVersionCode > 1 && versionList.get(0).getVersionCode() > currentVersionCode) {
                            SplashPresenter.this.mRootView.showNewVersionInfo(versionList.get(0));
                        } else {
                            autoLogin();
                        }
                    }
                });
    }

    public void autoLogin() {
        // Both credentials come from shared preferences. If either is blank, the view gets
        // noneLocalUser and no request is made.
        String userName = com.jess.arms.utils.DataHelper.getStringSF(application, "userName");
        String userPwd = com.jess.arms.utils.DataHelper.getStringSF(application, "userPwd");
        if (!FormatUtils.isBlank(userName) && !FormatUtils.isBlank(userPwd)) {
            mModel.loginByPassword(userName, userPwd)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            SplashPresenter.this.mRootView.showLoading();
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    // the login dialog is shown on the main thread (applySchedulers subscribes on io)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorSubscriber<LoginResult>(application, errorHandler, mRootView, true) {

                        @Override
                        public void onNext(LoginResult baseJson) {
                            if (baseJson.isSuccess()) {
                                // The user must be cached first: loadShops and
                                // StoreGiftPresenter.buildGiftParams read id and token from
                                // AppCache.getUserMessage().
                                AppCache.setUserMessage(baseJson.data);
                                // The store id becomes AppCache's drugstore id, the same value
                                // loadShops later matches shop ids against.
                                AppCache.setDrugstoreId(baseJson.data.getDrugstoreId());
                                // Store id, user name and user id are also persisted to shared
                                // preferences. The saved password is not rewritten, so the next
                                // autoLogin reuses the one stored earlier.
                                com.jess.arms.utils.DataHelper.SetStringSF(SplashPresenter.this.application, "currentStoreId", baseJson.data.getDrugstoreId());
                                com.jess.arms.utils.DataHelper.SetStringSF(SplashPresenter.this.application, "userName", baseJson.data.getUserName());
                                com.jess.arms.utils.DataHelper.SetStringSF(SplashPresenter.this.application, "userId", "" + baseJson.data.getId());
                                SplashPresenter.this.mRootView.loginSuccess();

                            } else {
                                // On a rejected login, the server message is shown before toLogin
                                // is called.
                                SplashPresenter.this.mRootView.showMessage(baseJson.msg);
                                SplashPresenter.this.mRootView.toLogin();
                            }


                        }

                    });
        } else {
            mRootView.noneLocalUser();
        }
    }


}
