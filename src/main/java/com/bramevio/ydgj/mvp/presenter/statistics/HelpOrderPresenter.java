/*
 * Loads help orders page by page and keeps the view's list, paging and empty-state indicators in
 * step with them. The constructor wraps the orders list in a HelpOrderAdapter and gives that
 * adapter to the view, so later updates only need to change the adapter and notify it. Each
 * loadOrders call builds a signed request from the cached user and shop and asks the model for one
 * page of ten. On success it appends the page and lets the model filter every order fetched so
 * far. It advances pageNum while the server reports further pages. A refresh resets paging before
 * the request; loading more relies on the pageNum left by the last success.
 */
package com.bramevio.ydgj.mvp.presenter.statistics;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.statics.HelpOrderContract;
import com.bramevio.ydgj.mvp.model.api.entity.statics.HelpOrder;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.HelpOrderAdapter;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.SignUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class HelpOrderPresenter extends com.jess.arms.mvp.BasePresenter<HelpOrderContract.Model, HelpOrderContract.View2> {
    /**
     * Page count from the latest response. It is reset to 0 on refresh and compared with pageNum
     * to decide whether more pages exist.
     */
    private int totalPages;

    /**
     * Last type passed to loadOrders, kept so the response callback can hand it to the adapter.
     */
    private int statisticalType;

    /**
     * Every order fetched since the last refresh, in page order; the constructor gives this same
     * list to the adapter.
     */
    private List<HelpOrder.DataBean.ListDataBean> orders = new ArrayList<>();

    /**
     * Next page to request, starting at 1. Only a successful response that reports more pages
     * raises it.
     */
    private int pageNum = 1;
    /**
     * True until the first refresh call. While it is true, the subscribe and terminate callbacks
     * use showLoading/hideLoading instead of the load-more indicator.
     */
    private boolean firstLoad = true;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.AppManager appManager;
    private HelpOrderAdapter adapter;

    public HelpOrderPresenter(HelpOrderContract.Model model, HelpOrderContract.View2 rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler
            errorHandler, Application application
            , ImageLoader imageLoader, com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        adapter = new HelpOrderAdapter(orders);
        mRootView.setAdapter(adapter);
    }

    public void loadOrders(int statisticalType, String queryType, String startDate, String
            endDate, int staffId, boolean isRefresh) {
        this.statisticalType = statisticalType;
        // A refresh starts over at page 1 with no known page count. It also empties the visible
        // list at once instead of waiting for the response.
        if (isRefresh) {
            pageNum = 1;
            totalPages = 0;
            orders.clear();
            adapter.notifyDataSetChanged();
        }

        boolean finalIsRefresh;
        // The first refresh reaches the model as false and clears firstLoad; later calls pass
        // isRefresh unchanged. firstLoad is cleared here, before subscribing, so on that first
        // refresh the callbacks below already see false. Since isRefresh is true, neither callback
        // touches an indicator.
        if (isRefresh && firstLoad) {
            firstLoad = false;
            finalIsRefresh = false;
        } else {
            finalIsRefresh = isRefresh;
        }

        Map<String, String> params = new HashMap<>();
        params.put("userId", AppCache.getUserMessage().getId() + "");
        params.put("drugstoreId", AppCache.getShopDetail().getId() + "");
        params.put("statisticalType", String.valueOf(statisticalType));
        params.put("queryType", queryType);
        // A blank date, or a staffId of -1, leaves that filter out of the request entirely.
        if (!FormatUtils.isBlank(startDate)) {
            params.put("queryStartDate", startDate);
        }
        if (!FormatUtils.isBlank(endDate)) {
            params.put("queryEndDate", endDate);
        }
        if (staffId != -1) {
            params.put("queryUserId", String.valueOf(staffId));
        }
        // Ten orders per page. pageNum is whatever the last success or refresh left it at.
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        // The signature covers every parameter added so far, so it must come after all query
        // fields. The token is added only afterwards and so is not in the signed map.
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());

        // The request itself subscribes on the io scheduler. doOnSubscribe runs on the thread
        // picked by the subscribeOn below it, the immediate scheduler, which means the calling
        // thread. doOnTerminate comes after observeOn, so it runs on the main thread before the
        // subscriber receives completion or error.
        mModel.getHelpOrders(params, finalIsRefresh)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (firstLoad) {
                            mRootView.showLoading();
                        } else {
                            if (!isRefresh) {
                                mRootView.startLoadMore();
                            }
                        }
                    }
                })
                .subscribeOn(Schedulers.immediate())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (firstLoad) {
                            mRootView.hideLoading();
                        } else {
                            if (!isRefresh) {
                                mRootView.endLoadMore();
                            }
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber(application, errorHandler, mRootView) {
                    // A status that is not numeric makes parseInt throw inside onNext, before any
                    // list or paging state changes.
                    public void handleOrders(HelpOrder helpOrder) {
                        // status 100001: the login token is no longer valid
                        if (Integer.parseInt(helpOrder.status) == 100001) {
                            mRootView.tokenFailure();
                        } else {
                            totalPages = helpOrder.getData().getPageTotal();

                            orders.addAll(helpOrder.getData().getListData());

                            // The filter runs over every order fetched since the last refresh, not
                            // just this page, and the adapter is given the filtered result to
                            // show.
                            List<HelpOrder.DataBean.ListDataBean> filterOrders = mModel.filterHelpOrders(helpOrder.getCount()
                                    , orders);

                            adapter.setItems(filterOrders);
                            adapter.setType(HelpOrderPresenter.this.statisticalType);
                            adapter.notifyDataSetChanged();

                            // Example: a pageTotal of 3 after loading page 1 gives 3 > 1, so more
                            // data is allowed and pageNum becomes 2. After page 3, 3 > 3 is false,
                            // noMoreData(true) is reported and pageNum stays at 3.
                            if (totalPages > pageNum) {
                                mRootView.noMoreData(false);
                                pageNum++;
                            } else {
                                mRootView.noMoreData(true);
                            }

                            // The empty state follows the filtered list, so a page whose orders
                            // are all filtered out still reports no orders.
                            if (filterOrders.size() == 0) {
                                mRootView.queryNoneOrder();
                            } else {
                                mRootView.queryHaveOrder();
                            }
                            // Called on every successful response that is not a token failure,
                            // whatever firstLoad holds.
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // Items arrive typed as Object and are cast to HelpOrder before handling.
                        handleOrders((HelpOrder) o);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Only the four injected collaborators are released; orders, the adapter and the paging
        // fields keep their values.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
