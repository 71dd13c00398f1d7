/*
 * Loads paged sales statistics for the current user and shop, ten rows at a time. Each page is
 * appended to a list that a SaleroomAdapter displays, and the view's loading, load-more, empty and
 * end-of-data states are updated. On a refresh, loadSaleroom resets paging and clears the list,
 * then builds and signs the request map and asks the model for the current page. On the main
 * thread the response is appended and passed through the model's filter, and currentPage moves on
 * while the server reports more pages. onDestroy drops the collaborator references.
 */
package com.bramevio.ydgj.mvp.presenter.statistics;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.statics.SaleroomContract;
import com.bramevio.ydgj.mvp.model.api.entity.statics.Saleroom;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.SaleroomAdapter;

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

public class SaleroomPresenter extends BasePresenter<SaleroomContract.Model, SaleroomContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    private int totalPages;
    private SaleroomAdapter adapter;
    /**
     * The adapter shares this list from construction onward, and onNext reassigns the field after
     * filtering.
     */
    private List<Saleroom.DataBean.ListDataBean> dataList = new ArrayList<>();
    private int currentPage = 1;
    /**
     * Stays true until the first refresh call, which alone passes false as the model's refresh
     * flag.
     */
    private boolean firstLoad = true;
    /**
     * Kept from the latest loadSaleroom call so the later response sets that type on the adapter.
     */
    private int statisticalType;

    public SaleroomPresenter(SaleroomContract.Model model, SaleroomContract.View2 rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        adapter = new SaleroomAdapter(dataList);
        mRootView.setAdapter(adapter);
    }

    public void loadSaleroom(int statisticalType, String queryType, String startDate, String endDate, int queryMemberId, final boolean isRefresh) {
        this.statisticalType = statisticalType;
        // A refresh restarts at page 1 and empties the list, and the adapter is notified right
        // away so old rows disappear before the request returns.
        if (isRefresh) {
            currentPage = 1;
            totalPages = 0;
            dataList.clear();
            adapter.notifyDataSetChanged();
        }
        boolean refresh = isRefresh;
        // Example: the first refresh gives the model false, the second refresh gives true, and a
        // load-more call gives false.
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
        // A value of -1 leaves queryUserId out of the request.
        if (queryMemberId != -1) {
            paramsMap.put("queryUserId", String.valueOf(queryMemberId));
        }
        // pageNum is the next page to fetch, and pageSize is fixed at 10.
        paramsMap.put("pageNum", currentPage + "");
        paramsMap.put("pageSize", "10");
        // The signature is built over every entry added above and is computed before the token
        // entry exists.
        paramsMap.put("sign", SignUtils.sign(paramsMap, AppCache.getUserMessage().getToken()));
        paramsMap.put("token", AppCache.getUserMessage().getToken());
        mModel.getSaleroom(paramsMap, refresh)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    // The caller's isRefresh, not the adjusted flag, picks between the loading and
                    // load-more indicators. doAfterTerminate below ends the same indicator whether
                    // the stream completes or errors.
                    @Override
                    public void call() {
                        if (isRefresh) {
                            mRootView.showLoading();
                        } else {
                            mRootView.startLoadMore();
                        }
                    }
                })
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
                .subscribe(new ErrorSubscriber<Saleroom>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(Saleroom saleroom) {
                        // A status of 100001 goes to tokenFailure without touching the list or the
                        // paging state.
                        if (Integer.parseInt(saleroom.status) == 100001){
                            mRootView.tokenFailure();
                        }else {
                            totalPages = saleroom.getData().getPageTotal();
                            dataList.addAll(saleroom.getData().getListData());
                            // The accumulated rows go through the model's filter together with the
                            // response count, and the field then refers to the list the filter
                            // returns.
                            dataList = mModel.filterSaleroom(saleroom.getCount(), dataList);
                            adapter.setType(SaleroomPresenter.this.statisticalType);
                            adapter.notifyDataSetChanged();
                            // With pageTotal 2, page 1 reports more data and moves currentPage to
                            // 2. Page 2 fails the check 2 > 2, reports no more data, and keeps
                            // currentPage at 2.
                            if (totalPages > currentPage) {
                                mRootView.noMoreData(false);
                                currentPage++;
                            } else {
                                mRootView.noMoreData(true);
                            }
                            // The empty-state check runs on the list after filtering, not on the
                            // raw page.
                            if (dataList.size() == 0) {
                                mRootView.queryNoneOrder();
                            } else {
                                mRootView.queryHaveOrder();
                            }
                            mRootView.hideLoading();
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
