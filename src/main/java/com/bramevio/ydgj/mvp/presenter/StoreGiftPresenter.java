/*
 * Loads the current store's gifts page by page into a list shown through a StoreGiftAdapter, which
 * the constructor attaches to the view's RecyclerView. loadGifts sends a signed request for page
 * pageNum and appends the result to giftList. It advances pageNum while the server reports more
 * pages, and a refresh restarts from page 1 and replaces the list. pageNum and giftList are the
 * state shared between calls, and tapping an item passes the gift at that position to the view.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.MainGiftContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.StoreGift;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.StoreGiftAdapter;
import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StoreGiftPresenter extends BasePresenter<MainGiftContract.Model, MainGiftContract.View2> {
    /**
     * Next page to request, starting at 1. It advances only after a successful page whose
     * pageTotal is larger, and a refresh resets it.
     */
    private int pageNum = 1;

    private int pageSize = 10;

    /**
     * Given to the adapter and changed in place, followed by notifyDataSetChanged. Item click
     * positions index into this list.
     */
    List<StoreGift> giftList = new ArrayList<>();


    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;

    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    private StoreGiftAdapter giftAdapter;


    public StoreGiftPresenter(MainGiftContract.Model modle, MainGiftContract.View2 view, me.jessyan.rxerrorhandler.core.RxErrorHandler handler,
                              Application application, ImageLoader imageLoader, AppManager appManager) {
        super(modle, view);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        giftAdapter = new StoreGiftAdapter(giftList);

        // The adapter is attached during construction, so the view must already supply its
        // RecyclerView when the presenter is built.
        mRootView.getRecyclerView().setAdapter(giftAdapter);
        giftAdapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int viewType, Object data, int position) {
                StoreGiftPresenter.this.mRootView.gotoGiftDetail(giftList.get(position));
            }
        });
    }

    /**
     * Reads the shop from AppCache.getShopDetail, which SplashPresenter.loadShops sets when a shop
     * matches the cached id. userId, drugstoreId, pageNum and pageSize are signed; sign and token
     * are added after the signature is computed.
     */
    private Map<String, String> buildGiftParams(int pageNum, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + AppCache.getUserMessage().getId());
        params.put("drugstoreId", "" + AppCache.getShopDetail().getId());
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);
        String sign = SignUtils.sign(params, AppCache.getUserMessage().getToken());
        params.put("sign", sign);
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    public void loadGifts(final boolean refresh) {
        if (refresh) {
            pageNum = 1;
        }
        // The loader shows only for a first-page load that is not a refresh. loadGifts(false) at
        // page 1 gives true, loadGifts(true) gives false, and any later page gives false.
        boolean showLoading = pageNum == 1 && !refresh;
        mModel.getGiftPage(buildGiftParams(pageNum, pageSize))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorSubscriber<BaseJson<PageBean<StoreGift>>>(application, errorHandler, mRootView
                , showLoading) {
                @Override
                public void onNext(BaseJson<PageBean<StoreGift>> baseJson) {
                    if (baseJson.isSuccess()) {
                        if (refresh) {
                            // The list is cleared only once the refreshed page arrives, so the old
                            // items stay until then, and a failed refresh keeps them.
                            giftList.clear();
                        }
                        PageBean<StoreGift> pageBean = baseJson.getData();
                        List<StoreGift> newDatas = pageBean.getListData();
                        giftList.addAll(newDatas);
                        giftAdapter.notifyDataSetChanged();
                        // noData fires only when an initial non-refresh load leaves the list
                        // empty; an empty refresh does not trigger it.
                        if (pageNum == 1 && !refresh && giftList.size() <= 0) {
                            StoreGiftPresenter.this.mRootView.noData();
                        }
                        // With pageTotal 3, after page 1 pageNum becomes 2 and noMore(false) is
                        // sent. After page 3, pageNum stays at 3 and noMore(true) is sent.
                        if (giftList.size() >= 0 && pageBean.getPageTotal() > pageNum) {
                            pageNum = pageNum + 1;
                            StoreGiftPresenter.this.mRootView.noMore(false);
                        } else {
                            StoreGiftPresenter.this.mRootView.noMore(true);
                        }
                    } else {
                        if (pageNum == 1 && !refresh)
                            StoreGiftPresenter.this.mRootView.noData();
                    }
                    // Called for every delivered response, successful or not. Errors are handled
                    // by ErrorSubscriber and do not reach this line.
                    StoreGiftPresenter.this.mRootView.loadFinish();
                }
            });
    }


    @Override
    public void onDestroy() {
        // After this, giftList and giftAdapter are null, so loadGifts or an item click must not
        // run.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.giftAdapter = null;
        this.giftList.clear();
        this.giftList = null;
    }

}
