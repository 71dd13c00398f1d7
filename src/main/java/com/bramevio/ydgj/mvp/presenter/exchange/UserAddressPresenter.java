/*
 * Drives the address edit screen: fills the form, loads the area choices, and saves or deletes an
 * address through the model. Every request map starts with the cached user's id and is signed with
 * that user's token. The sign and token are appended afterwards, so they are never part of the
 * signed set. Each network call subscribes on an I/O thread, shows a dialog or loader when
 * subscribed, and delivers on the main thread. There the response's success flag chooses between
 * the view's success and failure callbacks. Subscriptions are bound to the view's lifecycle, and
 * onDestroy drops the injected helpers.
 */
package com.bramevio.ydgj.mvp.presenter.exchange;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.mall.AddressEditContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mall.Area;
import com.bramevio.ydgj.mvp.model.api.entity.mall.UserAddress;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import framework.rx.ErrorSubscriber;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.SignUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class UserAddressPresenter extends com.jess.arms.mvp.BasePresenter<AddressEditContract.Model, AddressEditContract.View2> {

    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.AppManager appManager;

    public UserAddressPresenter(AddressEditContract.Model model, AddressEditContract.View2 rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * The id key is added only when FormatUtils.isBlank does not reject it, so the same builder
     * serves a new address (no id sent) and an existing one (its id sent). The other five fields
     * are always put, under the server's key names: consignee, tel, cityAddress, address and code.
     */
    private Map<String, String> buildAddressParams(String name, String tel, String area, String address, String post, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("userId",AppCache.getUserMessage().getId() + "");
        if (!FormatUtils.isBlank(id))
            params.put("id", id);
        params.put("consignee", name);
        params.put("tel", tel);
        params.put("cityAddress", area);
        params.put("address", address);
        params.put("code", post);
        // the sign covers the parameters above; the token itself is added afterwards
        String sign = SignUtils.sign(params,AppCache.getUserMessage().getToken());
        params.put("sign",sign);
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    /**
     * Signs only userId and the address id, then appends sign and token.
     */
    private Map<String, String> buildDeleteParams(String addressId) {
        Map<String, String> params = new HashMap<>();
        params.put("userId",AppCache.getUserMessage().getId() + "");
        params.put("id", addressId);
        String sign = SignUtils.sign(params,AppCache.getUserMessage().getToken());
        params.put("sign",sign);
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    /**
     * Smallest signed map, holding just userId; loadAreas uses it for the area list.
     */
    private Map<String, String> buildUserParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", AppCache.getUserMessage().getId() + "");
        String sign = SignUtils.sign(params,AppCache.getUserMessage().getToken());
        params.put("sign",sign);
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    /**
     * When fromType is 1, address must be non-null and also supplies the detail address. In the
     * other branch the detail address field is left as the view already has it.
     */
    public void fillUserInfo(int fromType, UserAddress address) {
        // 1: editing an existing address; otherwise prefill from the logged-in user
        if (fromType == 1) {
            mRootView.setUserName(address.getConsignee());
            mRootView.setTel(address.getTel());
            mRootView.setDetailAddress(address.getAddress());
        } else {
            LoginResult.UserMessage userMessage = AppCache.getUserMessage();
            mRootView.setUserName(userMessage.getName());
            mRootView.setTel(userMessage.getTel());
        }
    }

    public void deleteAddress(String addressId) {
        mModel.removeUserAddress(buildDeleteParams(addressId))
                .subscribeOn(Schedulers.io())
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Shown on the calling thread, because no subscribeOn follows.
                        // handleResult later calls hideLoading when a response arrives.
                        mRootView.showUploadDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResult(baseJson);
                    }

                    private void handleResult(BaseJson baseJson) {
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            // Both branches pass the server's message to the view, so the text the
                            // user sees comes from the response.
                            mRootView.succeed(baseJson.getMsg());
                        } else {
                            mRootView.failed(baseJson.getMsg());
                        }
                    }
                });
    }

    public void saveAddress(String userName, String tel, String area, String address, String post, String addressId, int fromType) {
        // fromType is passed through so the model can tell an edit from a new address.
        mModel.saveUserAddress(buildAddressParams(userName, tel, area, address, post, addressId), fromType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showUploadDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResult(baseJson);
                    }

                    private void handleResult(BaseJson baseJson) {
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            mRootView.succeed(baseJson.getMsg());
                        } else {
                            mRootView.failed(baseJson.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Same teardown as the goods presenter: base cleanup first, then the helper references are
        // cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Requests the area list with only userId signed. A successful response hands its list to
     * makeOptions; any other calls withoutArea.
     */
    public void loadAreas() {
        mModel.getAreas(buildUserParams())
                .subscribeOn(Schedulers.io())
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Uses the page loader rather than the upload dialog that save and delete
                        // show.
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<List<Area>>>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(BaseJson<List<Area>> baseJson) {
                        handleResult(baseJson);
                    }

                    private void handleResult(BaseJson<List<Area>> baseJson) {
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            mRootView.makeOptions(baseJson.getData());
                        } else {
                            mRootView.withoutArea();
                        }
                    }
                });
    }
}
