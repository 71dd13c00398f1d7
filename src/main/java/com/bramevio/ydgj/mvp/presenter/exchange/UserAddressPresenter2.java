/*
 * Manages the user's paged address list and the actions on it: loading pages, picking an address
 * to return to the exchange screen, marking one as default and deleting one. Every request is
 * signed from the cached user in AppCache, retried on error after a delay, and handled on the main
 * thread. initRecycler must run before any load, because the handlers notify the adapter it
 * creates. addressList is the single list that the adapter is built from and that every handler
 * changes. pageNum advances only after a page that has more to come.
 */
package com.bramevio.ydgj.mvp.presenter.exchange;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.mall.AddressListContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mall.UserAddress;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.mall.AddressAdapter;
import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class UserAddressPresenter2 extends BasePresenter<AddressListContract.Model, AddressListContract.View2> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    /**
     * 页大小默认为10列为单位
     */
    private int pageSize = 10;
    /**
     * 当前页码
     */
    private int pageNum = 1;
    /**
     * Rows are addressed by position in this list, by the item click and by setDefaultAddress,
     * getAddress and deleteAddress.
     */
    private List<UserAddress> addressList = new ArrayList<>();
    private AddressAdapter addressAdapter;

    public UserAddressPresenter2(AddressListContract.Model model, AddressListContract.View2 rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * 构建分页请求参数
     */
    private Map<String, String> buildPageParams(int pageNum, int pageSize) {
        // Signed over userId, pageNum and pageSize, with the token passed to SignUtils separately;
        // token goes into the map after the sign.
        Map<String, String> params = new HashMap<>();
        params.put("userId", AppCache.getUserMessage().getId() + "");
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    /**
     * Signs userId and the address id; the default and delete requests both use it.
     */
    private Map<String, String> buildAddressParams(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", AppCache.getUserMessage().getId() + "");
        params.put("id", id);
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    /**
     * With refresh true the list restarts at page 1 and is replaced on success; with false the
     * next page is appended.
     */
    public void loadAddresses(final boolean refresh) {
        if (refresh) {
            this.pageNum = 1;
        }
        final boolean tip = !refresh && pageNum == 1;
        // The parameters are built once, so each retry from RetryWithDelay(3, 2), up to 3 attempts
        // spaced 2 seconds apart, resends the same page number.
        mModel.getAddressPage(buildPageParams(pageNum, pageSize))
                .subscribeOn(Schedulers.io())
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<PageBean<UserAddress>>>(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(BaseJson<PageBean<UserAddress>> result) {
                        handleAddressPage(result);
                    }

                    // hideLoading and loadFinish run on both the success and the failure path.
                    public void handleAddressPage(BaseJson<PageBean<UserAddress>> result) {
                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            if (refresh) {
                                addressList.clear();
                            }
                            PageBean<UserAddress> currentPageBean = result.getData();
                            List<UserAddress> currentAddress = currentPageBean.getListData();
                            addressList.addAll(currentAddress);
                            addressAdapter.notifyDataSetChanged();
                            // Checked before pageNum is advanced, so an empty first page shows
                            // noData and an empty later page does not.
                            if (pageNum == 1 && currentAddress.size() <= 0) {
                                mRootView.noData();
                            } else {
                                mRootView.withData();
                            }
                            // Example: pageTotal 2, pageNum 1 and some rows gives pageNum 2 and
                            // noMore(false); when pageNum reaches pageTotal or a page is empty,
                            // noMore(true) stops paging.
                            if ((currentAddress.size() > 0) && (currentPageBean.getPageTotal() > pageNum)) {
                                pageNum++;
                                mRootView.noMore(false);
                            } else {
                                mRootView.noMore(true);
                            }
                        } else {
                            // A failed first load that is not a refresh shows the empty state;
                            // after a failed refresh the old rows stay.
                            if (pageNum == 1 && !refresh) {
                                mRootView.noData();
                            }
                        }
                        mRootView.loadFinish();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the injected helpers after the base teardown.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * adapterPosition indexes addressList directly because this adapter holds only address rows,
     * with nothing placed ahead of them.
     */
    public void initRecycler() {
        RecyclerView recyclerView = mRootView.getRecyclerView();
        addressAdapter = new AddressAdapter(addressList);
        addressAdapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o, int adapterPosition) {
                UserAddress currentAddress = addressList.get(adapterPosition);
                mRootView.returnConvertPage(currentAddress);
            }
        });
        recyclerView.setAdapter(addressAdapter);
    }

    /**
     * An address already marked default (isDefault 1) returns at once and sends no request.
     */
    public void setDefaultAddress(int position) {
        final UserAddress currentAddress = addressList.get(position);
        if (currentAddress.getIsDefault() == 1) {
            return;
        }
        // Retries resubscribe only above doOnSubscribe, so the tip dialog is shown once per call,
        // on the calling thread because subscribeOn sits upstream of it.
        mModel.setDefaultAddress(buildAddressParams(currentAddress.getId() + ""))
                .subscribeOn(Schedulers.io())
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showTipDialog();
                    }
                }).observeOn(AndroidSchedulers.mainThread()).compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(BaseJson result) {
                        handleSetDefaultResult(result);
                    }

                    public void handleSetDefaultResult(BaseJson result) {
                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            // Clears every flag before setting the chosen one, so the local list
                            // keeps at most one default without a reload.
                            for (UserAddress address : addressList) {
                                address.setIsDefault(0);
                            }
                            currentAddress.setIsDefault(1);
                            addressAdapter.notifyDataSetChanged();
                            mRootView.operateSucceed(result.getMsg());
                        } else {
                            mRootView.operateFailed(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public UserAddress getAddress(int index) {
        return addressList.get(index);
    }

    /**
     * The row is picked by its position at call time, and the same position is removed from the
     * list when the server reports success.
     */
    public void deleteAddress(final int position) {
        UserAddress address = addressList.get(position);
        mModel.deleteAddress(buildAddressParams(address.getId() + ""))
                .subscribeOn(Schedulers.io())
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showTipDialog();
                    }
                }).observeOn(AndroidSchedulers.mainThread()).compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(BaseJson result) {
                        handleDeleteResult(result);
                    }

                    public void handleDeleteResult(BaseJson result) {
                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            addressList.remove(position);
                            addressAdapter.notifyDataSetChanged();
                            // Deleting the last row switches the view to its empty state.
                            if (addressList.size() <= 0) {
                                mRootView.noData();
                            }
                            mRootView.operateSucceed(result.getMsg());
                        } else {
                            mRootView.operateFailed(result.getMsg());
                        }
                    }
                });
    }
}
