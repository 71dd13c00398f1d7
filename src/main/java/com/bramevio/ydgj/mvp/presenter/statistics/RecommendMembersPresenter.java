/*
 * Loads paged member statistics for the current user and shop, ten rows per request, and keeps the
 * rows in a list that a RecMemberAdapter displays. Each call to loadMembers builds a signed
 * parameter map and asks the model for one page. On the main thread it appends the rows, runs them
 * through the model's filter, and moves currentPage on when the server reports more pages. A
 * refresh call resets paging and clears the list first, while a non-refresh call fetches the page
 * after the last one received. The view's loading, load-more, empty and end-of-data states follow
 * each response, and onDestroy drops the collaborator references.
 */
package com.bramevio.ydgj.mvp.presenter.statistics;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.statics.RecommendMembersContract;
import com.bramevio.ydgj.mvp.model.api.entity.statics.RecommendMembers;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.RecMemberAdapter;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.SignUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class RecommendMembersPresenter extends BasePresenter<RecommendMembersContract.Model, RecommendMembersContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    private int totalPages;
    private RecMemberAdapter adapter;
    /**
     * The adapter receives this same list instance in the constructor, and rows from each page are
     * appended to it.
     */
    private List<RecommendMembers.DataBean.ListDataBean> dataList = new ArrayList<>();
    private int currentPage = 1;
    /**
     * The first refresh call clears this, so that call alone passes false to the model as its
     * refresh flag.
     */
    private boolean firstLoad = true;
    /**
     * Kept from the latest loadMembers call so that the response callback, which runs later, sets
     * this type on the adapter.
     */
    private int statisticalType;

    /**
     * The adapter is created and handed to the view during construction, so mRootView must already
     * be usable when the presenter is built.
     */
    public RecommendMembersPresenter(RecommendMembersContract.Model model, RecommendMembersContract.View2 rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        adapter = new RecMemberAdapter(dataList);
        mRootView.setAdapter(adapter);
    }

    public void loadMembers(int statisticalType, String queryType, String startDate, String endDate, int queryMemberId, final boolean isRefresh) {
        this.statisticalType = statisticalType;
        if (isRefresh) {
            currentPage = 1;
            totalPages = 0;
            dataList.clear();
            adapter.notifyDataSetChanged();
        }
        // Example: the first call with isRefresh true resets paging but passes false to the model,
        // a later refresh passes true, and any load-more call passes false.
        boolean refresh = isRefresh;
        if (refresh && firstLoad) {
            firstLoad = false;
            refresh = false;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", "" + AppCache.getUserMessage().getId());
        paramsMap.put("drugstoreId", "" + AppCache.getShopDetail().getId());
        paramsMap.put("statisticalType", String.valueOf(statisticalType));
        paramsMap.put("queryType", queryType);
        if (!FormatUtils.isBlank(startDate)) {//默认是不传的
            paramsMap.put("queryStartDate", startDate);
        }
        if (!FormatUtils.isBlank(endDate)) {
            paramsMap.put("queryEndDate", endDate);
        }
        // A value of -1 means no member filter, so queryUserId is left out of the request.
        if (queryMemberId != -1) {
            paramsMap.put("queryUserId", String.valueOf(queryMemberId));
        }
        paramsMap.put("pageNum", currentPage + "");
        paramsMap.put("pageSize", "10");
        // The signature covers every entry put so far, including pageNum and pageSize, and is
        // computed before token is added, so token is not among the signed entries.
        paramsMap.put("sign", SignUtils.sign(paramsMap, AppCache.getUserMessage().getToken()));
        paramsMap.put("token", AppCache.getUserMessage().getToken());
        // Loading or load-more is shown at subscription and ended by doAfterTerminate once the
        // request finishes; onNext also hides the loading on success.
        mModel.getRecommendMembers(paramsMap, refresh)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    // The indicator is chosen from isRefresh itself rather than the adjusted
                    // refresh flag, so the first load still shows the full loading state.
                    @Override
                    public void call() {
                        if (isRefresh) {
                            mRootView.showLoading();
                        } else {
                            mRootView.startLoadMore();
                        }
                    }
                })
                .subscribeOn(Schedulers.immediate())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (isRefresh) {
                            mRootView.hideLoading();
                        } else {
                            mRootView.endLoadMore();
                        }
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<RecommendMembers>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(RecommendMembers members) {
                        // A status that parses to 100001 goes to tokenFailure and leaves the list
                        // and paging untouched.
                        if (Integer.parseInt(members.status) == 100001){
                            mRootView.tokenFailure();
                        }else {
                            totalPages = members.getData().getPageTotal();
                            // When the list data is null, nothing below runs: totalPages is
                            // updated, but currentPage, the adapter and the empty-state views are
                            // not.
                            if(members.getData().getListData()!=null ){
                                dataList.addAll(members.getData().getListData());
                                // The accumulated list is run through the model's filter together
                                // with the response count, and the field is replaced by whatever
                                // the filter returns.
                                dataList = mModel.filterRecommendMembers(members.getCount(), dataList);
                                adapter.setType(RecommendMembersPresenter.this.statisticalType);
                                // Paging example: with pageTotal 3, pages 1 and 2 report more data
                                // and increment currentPage. At page 3, the check 3 > 3 fails,
                                // noMoreData(true) is sent, and currentPage stays 3 for any
                                // further load-more.
                                if (totalPages > currentPage) {
                                    mRootView.noMoreData(false);
                                    currentPage++;
                                } else {
                                    mRootView.noMoreData(true);
                                }
                                adapter.notifyDataSetChanged();
                                if (dataList.size() == 0) {
                                    mRootView.queryNoneOrder();
                                } else {
                                    mRootView.queryHaveOrder();
                                }
                                mRootView.hideLoading();
                                mRootView.hideLoading();
                            }
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The injected references are dropped after the base cleanup has run.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
