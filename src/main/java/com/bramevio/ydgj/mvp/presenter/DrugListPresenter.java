/*
 * Drives a paged drug search list. The constructor attaches a MainDrugAdapter over the shared
 * dataList to the view's RecyclerView, and requestData fetches one page at a time through the
 * model. Each request sends a signed parameter map built from AppCache's user and shop, retries
 * failures through RetryWithDelay(3, 2), and delivers results on the main thread, bound to the
 * view's lifecycle. pageNum is the shared cursor: every request reads it, and a successful
 * response advances it only when more pages exist, so the next plain call fetches the following
 * page.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.PageDrugContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.MainPushDrug;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.MainDrugAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 搜索推荐药品
 */
public class DrugListPresenter extends BasePresenter<PageDrugContract.PageDrugModel, PageDrugContract.PageDrugView> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    /**
     * Next page to request, starting at 1. A refresh or loading request resets it to 1, and onNext
     * increments it only when the server reports further pages.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * The adapter renders this same list instance, so it is cleared and appended in place and then
     * announced with notifyDataSetChanged.
     */
    List<MainPushDrug> dataList = new ArrayList<>();
    private MainDrugAdapter adapter;

    public DrugListPresenter(PageDrugContract.PageDrugModel model,
                             PageDrugContract.PageDrugView rootView,
                             me.jessyan.rxerrorhandler.core.RxErrorHandler handler,
                             Application application,
                             ImageLoader imageLoader,
                             AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        // The view has to supply its RecyclerView already at construction, because the adapter is
        // attached here before any data arrives.
        adapter = new MainDrugAdapter(dataList);
        mRootView.getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // position indexes dataList directly, which lines up with the rows because the
                // adapter renders that same list.
                mRootView.gotoDrugDetail(dataList.get(position));
            }
        });
    }

    /**
     * drugstoreId stays an empty string when AppCache has no shop, and otherwise holds the shop id
     * as text. The signature covers the five query fields, keyed with the user's token.
     */
    private Map<String, String> buildRequestParams(int pageNum, int pageSize, String query) {
        ShopDetailMsg shop = AppCache.getShopDetail();
        String drugstoreId = "";
        if (shop != null) {
            drugstoreId += shop.getId();
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + AppCache.getUserMessage().getId());
        params.put("queryValue", query);
        params.put("drugstoreId", drugstoreId);
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);
        // 先对参数签名，再附加 token
        String sign = SignUtils.sign(params, AppCache.getUserMessage().getToken());
        params.put("sign", sign);
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    /**
     * A request with either isRefresh or showLoading restarts from page 1. For example,
     * requestData(q, false, false) at pageNum 3 fetches page 3 and appends to it as a load-more.
     */
    public void requestData(String query, boolean showLoading, final boolean isRefresh) {
        if (isRefresh || showLoading) {
            pageNum = 1;
        }
        showLoading = pageNum == 1 && showLoading;
        // This final copy lets the anonymous subscriber read the flag. It is true only for a
        // first-page loading request.
        final boolean isLoading = showLoading;
        mModel.loadPageDrugs(buildRequestParams(pageNum, pageSize, query))
                .subscribeOn(Schedulers.io())
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<PageBean<MainPushDrug>>>(application, errorHandler, mRootView, showLoading) {
                    @Override
                    public void onNext(BaseJson<PageBean<MainPushDrug>> pageBeanBaseJson) {
                        if (pageBeanBaseJson.isSuccess()) {
                            PageBean<MainPushDrug> pageBean = pageBeanBaseJson.getData();
                            List<MainPushDrug> data = pageBean.getListData();
                            // A refresh or loading request replaces the rows, and a load-more
                            // appends to them.
                            if (isRefresh || isLoading) {
                                dataList.clear();
                            }
                            dataList.addAll(data);
                            adapter.notifyDataSetChanged();
                            // The empty state appears only when the first page left the list
                            // empty. An empty later page keeps the rows already shown.
                            if (pageNum == 1 && dataList.size() <= 0) {
                                mRootView.noData();
                            } else {
                                mRootView.hasData();
                            }
                            // The cursor advances only when this page had rows and pageTotal
                            // exceeds it. For example, pageTotal 3 with pageNum 2 moves to 3 and
                            // allows more, while pageNum 3 gives noMore(true).
                            if (data.size() > 0 && pageBean.getPageTotal() > pageNum) {
                                pageNum++;
                                mRootView.noMore(false);
                            } else {
                                mRootView.noMore(true);
                            }
                        } else {
                            // A failed response empties the view only for a first-page loading
                            // request, and a failed refresh or load-more keeps the current rows.
                            if (pageNum == 1 && isLoading) {
                                mRootView.noData();
                            }
                        }
                        // Runs after both the success and failure branches, so the view can stop
                        // its refresh or load-more indicator.
                        mRootView.loadFinish();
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
