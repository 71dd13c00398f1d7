package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.c;
import com.jess.arms.c.b;
import com.jess.arms.d.f;
import com.jess.arms.d.h;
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

public class SplashPresenter extends b<LoginContract.Model, LoginContract.View2> {
    private me.jessyan.rxerrorhandler.a.a_2 errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private c appManager;

    public SplashPresenter(LoginContract.Model modle, LoginContract.View2 view, me.jessyan.rxerrorhandler.a.a_2 handler,
        Application application, ImageLoader imageLoader, c appManager) {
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
        // Both permission callbacks are empty, so the shop list loads whether or not the
        // permission is granted.
        f.b(new f.a_2() {
            @Override
            public void a() {
            }

            @Override
            public void b() {

            }
        }, d_3.getRxPermissions(), d_3, errorHandler);
        // Runs right after the permission request is started, not after its result.
        loadShops(callback);
    }

    private void loadShops(final SplashActivity.ShopDetailCallback callback) {
        Map<String, String> params = new HashMap<>();
        // Requires a logged-in user in AppCache; sign is computed before sign and token are added,
        // so neither is part of the signed data.
        params.put("userId", "" + AppCache.getUserMessage().getId());
        String sign = SignUtils.sign(params, AppCache.getUserMessage().getToken());
        params.put("sign", sign);
        params.put("token", AppCache.getUserMessage().getToken());
        c_3.getShopInfo(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(h.b(d_3))
            .subscribe(new ErrorSubscriber<ShopMsg>(application, errorHandler, d_3) {
                @Override
                public void onNext(ShopMsg shopMsg) {
                    if (shopMsg.isSuccess()) {
                        // With a stored shop id, only a shop whose id matches it is reported; if
                        // none matches, callback is never called.
                        if (!FormatUtils.isBlank(AppCache.getToken())) {
                            for (ShopDetailMsg msg : shopMsg.getData()) {
                                a.a.a_2.c("aaaaaaaa");
                                if (String.valueOf(msg.getId()).equals(AppCache.getToken())) {
                                    if (SplashPresenter.this.d_3 == null) {
                                        a.a.a_2.c("null null null null");
                                    }
                                    callback.onShopDetail(msg);
                                    AppCache.setShopDetail(msg);
                                    AppCache.setToken(msg.getId() + "");
                                    a.a.a_2.c("bbbbbbbbbbb");
                                    break;
                                }
                            }
                        } else {
                            // Without a stored id the first shop is used; an empty data list
                            // throws here.
                            callback.onShopDetail(shopMsg.getData().get(0));
                        }
                        // The full list is cached even when no shop matched.
                        AppCache.setShopDetails(shopMsg.getData());
                    } else {
                        SplashPresenter.this.d_3.showMessage(shopMsg.msg);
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
        f.b(new f.a_2() {
            @Override
            public void a() {
                SplashPresenter.this.d_3.showLoadFile(filePath);
            }

            @Override
            public void b() {
                SplashPresenter.this.d_3.showMessage(application.getString(R.string.no_store_permission));
            }
        }, d_3.getRxPermissions(), d_3, errorHandler);

    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void checkVersion() {
        c_3.getNewVersionList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable throwable) {
                        autoLogin();
                    }
                })
                .compose(h.a(d_3))
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2<List<NewVersionBean>>(errorHandler) {
                    @Override
                    public void onNext(List<NewVersionBean> versionList) {
                        int currentVersionCode = CommonUtils.getVersionCode(SplashPresenter.this.application);
                        // Only the first entry is compared, and a current version code of 1 or
                        // lower never prompts an update.
                        if (versionList != null && versionList.size() > 0 && currentVersionCode > 1 && versionList.get(0).getVersionCode() > currentVersionCode) {
                            SplashPresenter.this.d_3.showNewVersionInfo(versionList.get(0));
                        } else {
                            autoLogin();
                        }
                    }
                });
    }

    public void autoLogin() {
        String userName = com.jess.arms.d.b.a(application, "userName");
        String userPwd = com.jess.arms.d.b.a(application, "userPwd");
        // Both stored name and password are needed; otherwise the view is told there is no local
        // user.
        if (!FormatUtils.isBlank(userName) && !FormatUtils.isBlank(userPwd)) {
            c_3.loginByPassword(userName, userPwd)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            SplashPresenter.this.d_3.showLoading();
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .compose(h.a(d_3))
                    .subscribe(new ErrorSubscriber<LoginResult>(application, errorHandler, d_3, true) {

                        @Override
                        public void onNext(LoginResult baseJson) {
                            if (baseJson.isSuccess()) {
                                AppCache.setUserMessage(baseJson.data);
                                // The store id becomes the AppCache token, the same value
                                // loadShops later matches shop ids against.
                                AppCache.setToken(baseJson.data.getDrugstoreId());
                                com.jess.arms.d.b.a(SplashPresenter.this.application, "currentStoreId", baseJson.data.getDrugstoreId());
                                com.jess.arms.d.b.a(SplashPresenter.this.application, "userName", baseJson.data.getUserName());
                                com.jess.arms.d.b.a(SplashPresenter.this.application, "userId", "" + baseJson.data.getId());
                                SplashPresenter.this.d_3.loginSuccess();

                            } else {
                                SplashPresenter.this.d_3.showMessage(baseJson.msg);
                                SplashPresenter.this.d_3.toLogin();
                            }


                        }

                    });
        } else {
            d_3.noneLocalUser();
        }
    }


}
