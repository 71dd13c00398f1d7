/*
 * Pages through the current drugstore's gifts, filtered by a query string, and shows them in a
 * RecyclerView wired up in the constructor. The constructor creates the StoreGiftAdapter over
 * giftList and attaches it to the view, so the view's RecyclerView must already exist when the
 * presenter is built. Item clicks forward the clicked StoreGift to gotoGiftDetail. requestGifts
 * fetches pageNum, replaces or appends giftList, updates the data and no-more state, and always
 * ends with loadFinish for a delivered response.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.GiftListContract;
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

public class GiftListPresenter extends BasePresenter<GiftListContract.Model, GiftListContract.View2> {
    private AppManager appManager;
    private Application application;
    private ImageLoader imageLoader;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;

    /**
     * Next page to request, counted from 1; reset by either reset or refresh and advanced after
     * each successful page while pages remain.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private StoreGiftAdapter adapter;

    /**
     * Shared by the adapter and the click listener; adapter positions index straight into it.
     */
    List<StoreGift> giftList = new ArrayList<>();
    public GiftListPresenter(GiftListContract.Model model, GiftListContract.View2 rootView,
                             me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler,
                             Application application,
                             ImageLoader imageLoader,
                             AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

        adapter = new StoreGiftAdapter(giftList);
        mRootView.getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                mRootView.gotoGiftDetail(giftList.get(position));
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
        this.adapter = null;
    }

    /**
     * Adds the cached shop's id as drugstoreId and the query text as queryValue; the sign covers
     * these together with userId and paging, before sign and token are added.
     */
    private Map<String, String> buildParams(int pageNum, int pageSize, String giftNam) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", "" + AppCache.getUserMessage().getId());
        paramsMap.put("drugstoreId", "" + AppCache.getShopDetail().getId());
        paramsMap.put("queryValue", giftNam);
        paramsMap.put("pageNum", "" + pageNum);
        paramsMap.put("pageSize", "" + pageSize);

        String sign = SignUtils.sign(paramsMap, AppCache.getUserMessage().getToken());
        paramsMap.put("sign", sign);
        paramsMap.put("token", AppCache.getUserMessage().getToken());

        return paramsMap;
    }
    /**
     * reset and refresh both restart at page 1 and replace the list, but only reset shows loading
     * and can report noData. With both false, the next page is appended.
     */
    public void requestGifts(String queryValue, final boolean reset, final boolean refresh) {
        if (reset || refresh) {
            pageNum = 1;
        }
        Map params = buildParams(pageNum, pageSize, queryValue);

        boolean showLoading = false;
        if (pageNum == 1 && reset) {
            showLoading = true;
        }

        mModel.getGiftPage(params)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<PageBean<StoreGift>>>(application, errorHandler, mRootView, showLoading) {
                    @Override
                    public void onNext(BaseJson<PageBean<StoreGift>> pageBeanBaseJson) {
                        if (pageBeanBaseJson.isSuccess()) {
                            // The list is cleared when the response arrives, so the previous
                            // results stay on screen until the new page replaces them.
                            if (reset || refresh) {
                                giftList.clear();
                            }

                            PageBean<StoreGift> data = pageBeanBaseJson.getData();
                            List<StoreGift> listData = data.getListData();
                            giftList.addAll(listData);

                            adapter.notifyDataSetChanged();

                            // hasData is called on every other successful response, including
                            // load-more and refresh.
                            if (pageNum == 1 && reset && giftList.size() <= 0) {
                                mRootView.noData();
                            } else {
                                mRootView.hasData();
                            }
                            if (giftList.size() >= 0) {
                                // Example: pageTotal 2 at pageNum 1 moves to page 2 with
                                // noMore(false); at pageNum 2, noMore(true) is called and pageNum
                                // stays at 2.
                                if (data.getPageTotal() > pageNum) {
                                    pageNum++;
                                    mRootView.noMore(false);
                                } else {
                                    mRootView.noMore(true);
                                }
                            } else {
                                mRootView.noMore(true);
                            }
                        } else {
                            if (pageNum == 1 && reset) {
                                mRootView.noData();
                            }
                        }

                        // Called after both successful and unsuccessful responses, so the view can
                        // stop its refresh or load-more spinner.
                        mRootView.loadFinish();
                    }
                });
    }

}
