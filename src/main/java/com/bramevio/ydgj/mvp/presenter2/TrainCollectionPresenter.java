/*
 * Runs the paged list of training collections. It owns the backing list and its adapter, requests
 * one page at a time from the model with signed parameters taken from the cached user and shop,
 * and appends each page to the list. After each page it tells the view whether more pages or any
 * data exist. The constructor binds the adapter to the view's recycler view, so the view must
 * already return that view when the presenter is built. pageNum is shared between the request and
 * its result handler: a refresh resets it to 1 first, and each successful non-empty page below the
 * total advances it by one.
 */
package com.bramevio.ydgj.mvp.presenter2;

import android.app.Application;
import android.view.View;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.train.TrainCollectionListContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainCollection;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.train.CollectionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TrainCollectionPresenter extends com.jess.arms.mvp.BasePresenter<TrainCollectionListContract.Model, TrainCollectionListContract.View> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.AppManager appManager;

    /**
     * Backing list shared with the adapter. Only the result handler changes it here, on the main
     * thread, and each change is followed by notifyDataSetChanged.
     */
    private List<TrainCollection> collections = new ArrayList<>();
    private CollectionAdapter adapter;

    /**
     * Page the next request asks for. It advances only after a successful, non-empty page that is
     * below the server's page total.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    public TrainCollectionPresenter(TrainCollectionListContract.Model model, TrainCollectionListContract.View rootView,
                                    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, Application application, ImageLoader imageLoader,
                                    com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

        adapter = new CollectionAdapter(collections);
        adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // position indexes straight into collections, the list the adapter was built on,
                // so the clicked row maps to its entry.
                mRootView.gotoTrainDetail(collections.get(position));
            }
        });

        mRootView.getRecyclerView().setAdapter(adapter);
    }

    /**
     * The signature covers only userId, drugstoreId, pageNum and pageSize, because sign and token
     * are added after SignUtils.sign runs. It reads the current pageNum, so a refresh must reset
     * that field before this is called.
     */
    private Map<String, String> buildParams() {
        String userId = "" + AppCache.getUserMessage().getId();
        String drugstoreId = "" + AppCache.getShopDetail().getId();

        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("drugstoreId", drugstoreId);
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);

        String sign = SignUtils.sign(params, AppCache.getUserMessage().getToken());
        params.put("sign", sign);
        params.put("token", AppCache.getUserMessage().getToken());

        return params;
    }

    public void requestCollections(final boolean refresh) {
        if (refresh) {
            pageNum = 1;
        }

        // The loading indicator is requested only for a first-page load that is not a refresh, for
        // example the initial call with pageNum 1. Later pages and refreshes pass false.
        boolean showLoading = pageNum == 1 && !refresh;
        // The request runs on the io scheduler, and failed subscriptions are retried through
        // RetryWithDelay(3, 2). Results are delivered on the main thread and bound to the view's
        // lifecycle, so the handler can touch the adapter and the view directly.
        mModel.getTrainCollections(buildParams())
                .subscribeOn(Schedulers.io())
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<PageBean<TrainCollection>>>(application, errorHandler, mRootView, showLoading) {
                    @Override
                    public void onNext(BaseJson<PageBean<TrainCollection>> result) {
                        handleResult(result);
                    }

                    public void handleResult(BaseJson<PageBean<TrainCollection>> result) {
                        if(result.isSuccess()) {
                            PageBean<TrainCollection> data = result.getData();
                            List<TrainCollection> list = data.getListData();

                            // A refresh replaces the list. Without the clear, page 1 would be
                            // appended after the old rows.
                            if(refresh) {
                                collections.clear();
                            }
                            collections.addAll(list);
                            adapter.notifyDataSetChanged();

                            // Example: pageTotal 3 and a 10-item page 1 move pageNum to 2 and
                            // report more. Loading page 3 leaves pageNum at 3 and reports no more.
                            // An empty page also stops paging, even if the total is higher.
                            if (pageNum < data.getPageTotal() && list.size() > 0) {
                                pageNum = pageNum + 1;
                                mRootView.noMore(false);
                            } else {
                                mRootView.noMore(true);
                            }

                            // This reads pageNum after the possible increment. An empty list never
                            // increments it, so an empty first non-refresh load still sees 1 and
                            // shows the empty state.
                            if(!refresh && pageNum == 1 && list.size() == 0) {
                                mRootView.noData();
                            } else {
                                mRootView.hasData();
                            }

                        } else {
                            // On a failed response, only the initial non-refresh load switches to
                            // the empty state. Existing rows stay in place for a refresh or a
                            // later page.
                            if(!refresh && pageNum == 1) {
                                mRootView.noData();
                            }
                        }

                        // Called on both the success and the failure branch of a delivered
                        // response.
                        mRootView.loadFinish();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so the destroyed presenter no longer holds these
        // objects.
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }
}
