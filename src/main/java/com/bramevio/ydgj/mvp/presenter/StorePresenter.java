/*
 * Drives the store screen: it builds signed request maps from the cached user, calls the model's
 * Rx endpoints, and routes the results to the view or to the event bus. requestPermissionAndLoad
 * starts the store-list load. That result decides between asking the view to let the user pick a
 * store and posting the chosen store under the "currentStore" tag while refreshing AppCache. Other
 * public methods send a store choice, fetch or dismiss an activity notice, and upload device
 * details; most of them ignore the response body. The collaborators handed in at construction are
 * nulled in onDestroy.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;
import android.os.Build;

import timber.log.Timber;

import com.jess.arms.base.AppManager;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.contract.MainContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.main.LatestAcitive;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopMsg;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;

import framework.WEApplication;
import framework.rx.ErrorSubscriber;
import framework.tools.CommonUtils;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.SignUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class StorePresenter extends BasePresenter<MainContract.Model, MainContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    /**
     * Device identifier sent as uuid by reportDeviceInfo; it is a field rather than a local
     * because the permission callback there reassigns it.
     */
    String deviceId;

    public StorePresenter(MainContract.Model model, MainContract.View2 rootView,
                          RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * 加载门店信息
     */
    private void loadShopList() {
        Map<String, String> params = new HashMap<>();
        // Nothing is requested when no user is cached, so in that case the loading indicator is
        // never shown and the view gets no store.
        if (AppCache.getUserMessage() != null) {
            params.put("userId", AppCache.getUserMessage().getId() + "");
            // sign is computed over the map as it stands before sign and token are put in, so here
            // it covers only userId; every request in this class keeps that order.
            params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
            params.put("token", AppCache.getUserMessage().getToken());
            mModel.getShopMsg(params)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            mRootView.showLoading();//显示进度条
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorSubscriber<ShopMsg>(application, errorHandler, mRootView) {
                        @Override
                        public void onNext(ShopMsg shopMsg) {
                            // hideLoading at the end runs for both values of isSuccess; an error
                            // in the stream never reaches onNext, so it does not reach that call
                            // either.
                            if (shopMsg.isSuccess()) {
                                // With no saved store: two or more stores go to the view's picker,
                                // exactly one is posted directly, and none shows the exit message.
                                if (FormatUtils.isBlank(AppCache.getShopId())) {//若无保存的shopId
                                    if (shopMsg.getData().size() > 1) {//多个门店让用户自己选择
                                        mRootView.startChoiceShop(shopMsg);
                                    } else if (shopMsg.getData().size() > 0) {
                                        EventBus.getDefault().post(shopMsg.getData().get(0), "currentStore");
                                    } else {
                                        mRootView.showMessage("该账号无管理的药店,请退出程序");
                                    }
                                } else {
                                    List<ShopDetailMsg> data = shopMsg.getData();
                                    if (data.size() > 0) {
                                        // 找不到已保存的门店时取第一个
                                        int pos = 0;
                                        // Linear search by id; for example, a saved id matching
                                        // the third entry gives pos 2, and no match leaves pos at
                                        // 0.
                                        for (int i = 0; i < data.size(); i++) {
                                            if (data.get(i).getId().equals(AppCache.getShopId())) {
                                                pos = i;
                                                break;
                                            }
                                        }
                                        // AppCache is updated before the event is posted, so code
                                        // handling "currentStore" sees the new cache values.
                                        AppCache.setShopDetail(data.get(pos));
                                        AppCache.setShopId(data.get(pos).getId() + "");
                                        AppCache.setShopId(data.get(pos).getGroupId() + "");
                                        EventBus.getDefault().post(data.get(pos), "currentStore");//发布选中的店铺
                                    } else {
                                        mRootView.showMessage("该账号无管理的药店,请退出程序");
                                    }
                                }
                                //管理的药店列表
                                AppCache.setShopDetails(shopMsg.getData());
                            } else {
                                // On a failed flag the server's msg is shown and the cached store
                                // list is left as it was.
                                mRootView.showMessage(shopMsg.msg);
                            }
                            mRootView.hideLoading();
                        }
                    });
        }
    }

    /**
     * 提交选中的门店
     *
     * @param shopId 门店id
     */
    public void switchStore(String shopId) {
        Map<String, String> params = new HashMap<>();
        // Unlike loadShopList there is no null check on the cached user, so this must only be
        // called while a user is cached.
        params.put("userId", AppCache.getUserMessage().getId() + "");
        params.put("drugstoreId", shopId);
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());

        // The response is ignored and no loading indicator is shown; failures are left to
        // ErrorSubscriber.
        mModel.getNotice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<BaseJson>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(BaseJson shopMsg) {
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Nulls the injected collaborators after the base cleanup, dropping the presenter's
        // references to them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    //获取最新活动
    public void loadLatestActivity(String shopId) {
        // Subscribed with no scheduler or lifecycle operators, so it runs on whatever thread the
        // model's observable uses.
        mModel.getLatestActive(shopId).subscribe(new ErrorSubscriber<BaseJson<LatestAcitive>>(application, errorHandler, mRootView, false) {
            @Override
            public void onNext(BaseJson<LatestAcitive> response) {
                // The popup appears only when the flag is success and data is non-null; otherwise
                // nothing is shown.
                if (response.isSuccess() && response.getData() != null) {
                    mRootView.showLatestActivePop(response.getData());
                }
            }
        });
    }


    /**
     * 关闭公告
     */
    public void dismissNotice(String shopId) {
        // Only the request is needed here; the response body is not read.
        mModel.getNoticeByType(shopId)
                .subscribe(new ErrorSubscriber<BaseJson>(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(BaseJson response) {

                    }
                });
    }

    /**
     * 请求权限并加载门店信息
     */
    public void requestPermissionAndLoad() {
        // Neither callback affects loading: a denial only shows a string resource, and success
        // does nothing.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
            }

            @Override
            public void onRequestPermissionFailure() {
                mRootView.showMessage(application.getString(R.string.no_store_permission));
            }
        }, mRootView.getRxPermissions(), mRootView, errorHandler);
        // Called right after the permission request is issued, not from its success callback, so
        // the store list loads whatever the permission outcome.
        loadShopList();
    }

    /**
     * 上报手机信息
     */
    public void reportDeviceInfo() {
        // Nothing is reported until a device token is present.
        if (!FormatUtils.isBlank(WEApplication.deviceToken)) {
            // On API 23 and above the id comes from Build.ID; below that, it comes from
            // CommonUtils.getDeviceUuid.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                deviceId = Build.ID;
            } else {
                deviceId = CommonUtils.getDeviceUuid(application);
            }
            // If phone-state permission is granted, deviceId is replaced by the CommonUtils value;
            // whether that happens before the map below is built depends on when the callback
            // fires.
            PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    deviceId = CommonUtils.getDeviceUuid(application);
                }

                @Override
                public void onRequestPermissionFailure() {

                }
            }, mRootView.getRxPermissions(), errorHandler);

            String mobileManufacturers = "unkown";

            Timber.i("mobileManufacturers = " + mobileManufacturers);
            Timber.i("mobileManufacturers = " + mobileManufacturers);

            Map<String, String> params = new HashMap<>();
            // Uses the cached user without a null check, like switchStore.
            params.put("userId", AppCache.getUserMessage().getId() + "");
            params.put("uuid", deviceId);
            params.put("mobileSystemType", "Android");
            params.put("mobileSystemVersion", Build.VERSION.RELEASE);
            params.put("mobileModel", Build.MODEL);
            params.put("mobileManufacturers", mobileManufacturers);
            params.put("packageName", CommonUtils.getPackageName(application));
            params.put("appVersion", CommonUtils.getVersionName(application));
            params.put("deviceToken", WEApplication.deviceToken);
            // Here sign covers every device field above; token is added afterwards, as in the
            // other requests.
            params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
            params.put("token", AppCache.getUserMessage().getToken());


            // The result is ignored; like loadShopList, the request is bound to the view
            // lifecycle.
            mModel.uploadDeviceInfo(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorSubscriber<Bean>(application, errorHandler, mRootView) {
                        @Override
                        public void onNext(Bean result) {

                        }
                    });
        }
    }
}
