/*
 * Loads a paged, optionally searched list of training collections and shows it in the view's
 * RecyclerView, keeping the page counter across calls. The constructor binds one adapter to the
 * shared `collections` list, so later loads only clear or append that list and notify the adapter.
 * requestCollections builds signed parameters from the current pageNum through buildRequestParams
 * and runs the model call on the io scheduler with retries. Back on the main thread it updates the
 * list, the page counter and the view's empty, no-more and finished states.
 */
package com.bramevio.ydgj.mvp.presenter2;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.train.TrainCollectionContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainCollection;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.train.CollectionAdapter;
import framework.rx.ErrorSubscriber;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.SignUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectionPresenter extends BasePresenter<TrainCollectionContract.Model, TrainCollectionContract.View2> {
    /**
     * Backing list of the adapter. It is cleared on refresh or search and appended to on later
     * pages but never replaced, so the adapter keeps seeing the same list.
     */
    private List<TrainCollection> collections = new ArrayList<>();
    private RxErrorHandler exceptionHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    private CollectionAdapter adapter;
    /**
     * Next page to request, counted from 1. It is reset to 1 on refresh or search and advanced
     * only after a successful page that is not the last.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Inject
    public CollectionPresenter(TrainCollectionContract.Model model, TrainCollectionContract.View2 rootView,
            RxErrorHandler exceptionHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.exceptionHandler = exceptionHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        // The view's RecyclerView must already exist when the presenter is constructed, because
        // the adapter is attached to it here.
        adapter = new CollectionAdapter(collections);
        adapter.setOnItemClickListener((view, viewType, data, position) ->
                mRootView.gotoTrainDetail(collections.get(position)));
        mRootView.getRecyclerView().setAdapter(adapter);
    }

    public void requestCollections(boolean pullToRefresh, boolean search, String searchStr) {
        // The reset has to happen before buildRequestParams runs, because the parameters read
        // pageNum at call time.
        if (pullToRefresh || search) pageNum = 1;
        //默认在第一页时加载数据
        boolean isEvictCache = pageNum == 1 && !pullToRefresh;
        // isEvictCache is true only for a first-page load that is not a pull-to-refresh, and it is
        // passed on to ErrorSubscriber. A failed request is retried by RetryWithDelay(3, 2) before
        // the error reaches the subscriber.
        mModel.getTrainCollections(buildRequestParams(searchStr))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber(application, exceptionHandler, mRootView, isEvictCache) {

                    public void handleResult(BaseJson<PageBean<TrainCollection>> pageBean) {
                        if (pageBean.isSuccess()) {
                            PageBean<TrainCollection> pageData = pageBean.getData();
                            List<TrainCollection> newCollections = pageData.getListData();
                            // Refresh or search replaces the list; any other load appends the new
                            // page.
                            if (pullToRefresh || search) {
                                collections.clear();
                            }
                            collections.addAll(newCollections);
                            adapter.notifyDataSetChanged();//刷新数据
                            // Example: pageNum 1 with getPageTotal() 3 and 10 items returned moves
                            // pageNum to 2 and reports more data. On page 3, or when a page comes
                            // back empty, pageNum stays put and noMore(true) is reported.
                            if (pageNum < pageData.getPageTotal() && newCollections.size() > 0) {
                                pageNum++;
                                mRootView.noMore(false);
                            } else {
                                mRootView.noMore(true);
                            }
                            //--不是下拉刷新才显示空布局
                            if (pullToRefresh || pageNum != 1 || newCollections.size() != 0)
                                mRootView.hasData();
                            else
                                mRootView.noData();
                        } else if (!pullToRefresh && pageNum == 1) {
                            // The hasData check above reads pageNum after the increment, so on
                            // success the empty layout appears only when a non-refresh load leaves
                            // pageNum at 1 with an empty page. A response that is not successful
                            // shows the empty layout only on a first-page load that is not a
                            // pull-to-refresh.
                            mRootView.noData();
                        }
                        // Runs for successful and unsuccessful responses alike, but only when a
                        // response actually arrives.
                        mRootView.loadFinish();
                    }

                    @Override
                    public void onNext(Object o) {
                        // Casts to raw BaseJson so handleResult receives the page payload.
                        handleResult((BaseJson) o);
                    }
                });
    }

    private Map<String, String> buildRequestParams(String searchStr) {
        // Reads the user and shop ids from AppCache, so a logged-in user and shop detail must be
        // cached before any request.
        String userId = "" + AppCache.getUserMessage().getId();
        String shopId = "" + AppCache.getShopDetail().getId();
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("drugstoreId", shopId);
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);
        if (!FormatUtils.isBlank(searchStr))
            params.put("serachContent", searchStr);
        // The signature covers only the parameters put so far; sign and token are added afterwards
        // and are not part of the signed set.
        String sign = SignUtils.sign(params, AppCache.getUserMessage().getToken());
        params.put("sign", sign);
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the held references after the base class teardown.
        this.exceptionHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
