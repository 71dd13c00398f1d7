/*
 * Drives a paged list of pushed drugs. The constructor attaches a MainDrugAdapter over the shared
 * dataList to the view's RecyclerView, and item clicks open the clicked drug's detail. requestData
 * sends a signed page request built from the cached user and shop, retries failures through
 * RetryWithDelay(3, 2), and handles the response on the main thread, bound to the view's
 * lifecycle. pageNum advances only after a successful page that reports more pages, so repeated
 * calls without refresh walk forward one page at a time.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.MainPushDrugContract;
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

public class MainPushListPresenter extends BasePresenter<MainPushDrugContract.Model, MainPushDrugContract.View2> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    /**
     * 1-based page cursor that only a refresh resets and only a successful response with pages
     * remaining increments.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Rendered directly by the adapter, so edits happen in place and are followed by
     * notifyDataSetChanged.
     */
    List<MainPushDrug> dataList = new ArrayList<>();
    MainDrugAdapter adapter;

    public MainPushListPresenter(MainPushDrugContract.Model model,
                                 MainPushDrugContract.View2 rootView,
                                 me.jessyan.rxerrorhandler.core.RxErrorHandler handler,
                                 Application application,
                                 ImageLoader imageLoader,
                                 AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        adapter = new MainDrugAdapter(dataList);
        // getRecyclerView() must already return the list view at construction, because the adapter
        // is bound here before any data loads.
        mRootView.getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // position indexes dataList, the same list the adapter renders.
                mRootView.gotoMainDrugDetail(dataList.get(position));
            }
        });
    }


    /**
     * drugstoreId is an empty string when no shop is cached. The signature covers the four page
     * fields, keyed with the user's token.
     */
    private Map<String, String> buildRequestParams(int pageNum, int pageSize) {
        ShopDetailMsg shop = AppCache.getShopDetail();
        String drugstoreId = "";
        if (shop != null) {
            drugstoreId += shop.getId();
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + AppCache.getUserMessage().getId());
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
     * Only isRefresh resets paging, and the loading flag handed to ErrorSubscriber is derived from
     * it. For example, a first requestData(false) at pageNum 1 passes true, while
     * requestData(true) resets to page 1 and passes false.
     */
    public void requestData(final boolean isRefresh) {

        if (isRefresh) {
            pageNum = 1;
        }
        boolean showLoading = false;
        if (pageNum == 1 && !isRefresh) {
            showLoading = true;
        }
        mModel.getPushDrugPage(buildRequestParams(pageNum, pageSize))
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<PageBean<MainPushDrug>>>(application, errorHandler, mRootView, showLoading) {
                    @Override
                    public void onNext(BaseJson<PageBean<MainPushDrug>> dataBean) {
                        if (dataBean.isSuccess()) {
                            PageBean<MainPushDrug> pageBean = dataBean.getData();
                            List<MainPushDrug> data = pageBean.getListData();
                            // Only a refresh clears the rows, and every other response appends to
                            // them.
                            if (isRefresh) {
                                dataList.clear();
                            }
                            dataList.addAll(data);
                            adapter.notifyDataSetChanged();
                            // The empty state appears only when the first page left the list
                            // empty. Later empty pages keep the existing rows.
                            if (pageNum == 1 && dataList.size() <= 0) {
                                mRootView.noData();
                            } else {
                                mRootView.hasData();
                            }
                            // The cursor advances only when this page had rows and pageTotal
                            // exceeds it. For example, pageTotal 2 at pageNum 1 moves to 2 with
                            // more allowed, and at pageNum 2 the view gets noMore(true).
                            if (data.size() > 0 && pageBean.getPageTotal() > pageNum) {
                                pageNum++;
                                mRootView.noMore(false);
                            } else {
                                mRootView.noMore(true);
                            }
                        } else if (pageNum == 1 && !isRefresh) {
                            mRootView.noData();
                        }
                        // Runs on both branches so the view can end its refresh or load-more
                        // indicator.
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
