/*
 * Loads the current user's feedback records page by page and shows them in a RecyclerView supplied
 * by the view. initAdapter binds an adapter to the shared feedbackRecords list. requestFeedbacks
 * fetches the page held in pageNum, replaces or appends list items, then advances pageNum and
 * tells the view whether more pages remain. The adapter is created only in initAdapter, so that
 * call must come before any response arrives, or onNext has no adapter to notify. Every request is
 * signed with the cached user's token and bound to the view's lifecycle.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.FeedbackContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.FeedbackRecord;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.FeedbackRecordAdapter;
import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedbackPresenter2 extends BasePresenter<FeedbackContract.Model, FeedbackContract.View2> {
    private AppManager appManager;
    private Application application;
    private ImageLoader imageLoader;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;

    /**
     * Next page to request, counted from 1; it is reset to 1 on refresh and advances only after a
     * non-empty page when the server reports more pages.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private FeedbackRecordAdapter feedbackAdapter;
    /**
     * Backing list shared with the adapter; it is mutated in place, so the adapter sees changes
     * once notifyDataSetChanged is called.
     */
    private List<FeedbackRecord> feedbackRecords = new ArrayList<>();

    public FeedbackPresenter2(FeedbackContract.Model model, FeedbackContract.View2 rootView,
                              me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler,
                              Application application,
                              ImageLoader imageLoader,
                              AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The sign covers only userId, pageNum and pageSize, because sign and token are put into the
     * map after signing.
     */
    private Map<String, String> buildParams(int pageNum, int pageSize) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", "" + AppCache.getUserMessage().getId());
        paramsMap.put("pageNum", "" + pageNum);
        paramsMap.put("pageSize", "" + pageSize);

        String sign = SignUtils.sign(paramsMap, AppCache.getUserMessage().getToken());
        paramsMap.put("sign", sign);
        paramsMap.put("token", AppCache.getUserMessage().getToken());

        return paramsMap;
    }

    /**
     * With refresh true the request restarts at page 1 and replaces the list; with false it loads
     * the current pageNum and appends to the list.
     */
    public void requestFeedbacks(final boolean refresh) {
        if (refresh) {
            pageNum = 1;
        }
        Map params = buildParams(pageNum, pageSize);

        // The loading indicator shows only for a first-page load that is not a refresh, i.e. the
        // initial load; pull-to-refresh and load-more run without it.
        boolean showLoading = false;
        if (pageNum == 1 && !refresh) {
            showLoading = true;
        }
        // The network call runs on the io scheduler and results arrive on the main thread; a
        // failing call is retried up to 3 times with a delay of 2 before the ErrorSubscriber sees
        // the error.
        mModel.getFeedbackPage(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<PageBean<FeedbackRecord>>>(application, errorHandler, mRootView, showLoading) {
                    @Override
                    public void onNext(BaseJson<PageBean<FeedbackRecord>> pageBeanBaseJson) {
                        if (pageBeanBaseJson.isSuccess()) {
                            PageBean<FeedbackRecord> data = pageBeanBaseJson.getData();
                            List<FeedbackRecord> listData = data.getListData();

                            // The list is cleared here, when the response arrives, so old items
                            // stay visible until the new page replaces them.
                            if (refresh) {
                                feedbackRecords.clear();
                            }
                            feedbackRecords.addAll(listData);
                            feedbackAdapter.notifyDataSetChanged();

                            // noData is reported only for the initial load; an empty refresh
                            // result just leaves the list empty.
                            if (pageNum == 1 && !refresh) {
                                if (listData.size() <= 0) {
                                    mRootView.noData();
                                }
                            }
                            // Example: pageTotal 3 and pageNum 1 with 10 items moves pageNum to 2
                            // and calls noMore(false); at pageNum 3, noMore(true) is called and
                            // pageNum stays at 3.
                            if (listData.size() > 0) {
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
                            if (pageNum == 1 && !refresh) {
                                mRootView.noData();
                            }
                        }
                        // Called after both successful and unsuccessful responses; transport
                        // errors go through the ErrorSubscriber instead.
                        mRootView.loadCompleted();
                    }
                });
    }

    public void initAdapter() {
        feedbackAdapter = new FeedbackRecordAdapter(feedbackRecords);
        mRootView.getRecyclerView().setAdapter(feedbackAdapter);
    }
}
