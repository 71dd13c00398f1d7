/*
 * Loads a performance ranking page by page into a PerformRankAdapter built over the ranks list. It
 * keeps the view's paging state, empty state and own-store display in step with that list. Each
 * loadRanks call signs a request built from the cached user and shop and asks the model for ten
 * entries of the current page. On success it appends them, updates the adapter's rank type and
 * advances pageNum while the server reports more pages. A refresh clears the list and paging state
 * first. For ranking type 2 the model also searches the fetched ranks for the own store's entry so
 * the view can show it.
 */
package com.bramevio.ydgj.mvp.presenter.statistics;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.statics.PerformanceRankContract;
import com.bramevio.ydgj.mvp.model.api.entity.statics.PerformaceRank;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.PerformRankAdapter;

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

public class PerformaceRankPresenter extends com.jess.arms.mvp.BasePresenter<PerformanceRankContract.Model,
        PerformanceRankContract.View2> {
    /**
     * Page count from the latest response; it is reset to 0 on refresh.
     */
    private int totalPages;

    /**
     * Stores the last requested type. The response callback reads the captured method argument of
     * the same name instead.
     */
    private int statisticalType;

    /**
     * Every rank fetched since the last refresh; the constructor gives this list to the adapter.
     */
    private List<PerformaceRank.DataBean.ListDataBean> ranks = new ArrayList<>();

    /**
     * Next page to request, starting at 1 and raised only when the response reports more pages.
     */
    private int pageNum = 1;
    /**
     * True until the first refresh call. While it is true, the callbacks use the full loading
     * indicator instead of the load-more one.
     */
    private boolean firstLoad = true;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.AppManager appManager;
    private PerformRankAdapter rankAdapter;

    public PerformaceRankPresenter(PerformanceRankContract.Model model,
                                   PerformanceRankContract.View2 rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler,
                                   Application application,
                                   ImageLoader imageLoader, com.jess.arms.base.AppManager
                                           appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        // No load has run yet, so statisticalType still holds its default of 0 here. The real type
        // reaches the adapter through setRankType after each successful response.
        rankAdapter = new PerformRankAdapter(ranks, statisticalType);
        mRootView.setAdapter(rankAdapter);
    }

    public void loadRanks(int statisticalType, String queryType, String startTime, String
            endTime, boolean isRefresh) {
        this.statisticalType = statisticalType;
        // A refresh restarts at page 1 and clears the shown list before the new request goes out.
        if (isRefresh) {
            pageNum = 1;
            totalPages = 0;
            ranks.clear();
            rankAdapter.notifyDataSetChanged();
        }

        boolean finalIsRefresh;
        // The first refresh is sent to the model as false and clears firstLoad before subscribing.
        // The callbacks below therefore see false, and with isRefresh true they show no indicator
        // for that call.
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
        // Blank dates are left out of the request; this request has no staff filter.
        if (!FormatUtils.isBlank(startTime)) {
            params.put("queryStartDate", startTime);
        }
        if (!FormatUtils.isBlank(endTime)) {
            params.put("queryEndDate", endTime);
        }
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        // The signature covers the parameters added so far, so the token, added afterwards, is not
        // part of the signed map.
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());

        // Subscribing happens on io, while the subscribeOn(mainThread) below doOnSubscribe makes
        // the indicator call run on the main thread. doAfterTerminate runs only after the
        // subscriber has handled onCompleted or onError.
        mModel.getPerformanceRank(params, finalIsRefresh)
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
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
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
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber(application, errorHandler, mRootView) {
                    // A non-numeric status makes parseInt throw inside onNext, before ranks or
                    // paging change.
                    public void handleRank(PerformaceRank performaceRank) {
                        // status 100001: the login token is no longer valid
                        if (Integer.parseInt(performaceRank.status) == 100001) {
                            mRootView.tokenFailure();
                        } else {
                            totalPages = performaceRank.getData().getPageTotal();

                            ranks.addAll(performaceRank.getData().getListData());

                            // ranking type 2 also shows the own store's entry
                            if (statisticalType == 2) {
                                // statisticalType here is the captured method argument, which
                                // shadows the field. findSelfRank searches every rank fetched
                                // since the refresh, so showSelfStrore is called again on each
                                // later page for as long as the entry is found.
                                PerformaceRank.DataBean.ListDataBean myRank = mModel.findSelfRank(ranks);

                                if (myRank != null) {
                                    mRootView.showSelfStrore(myRank);
                                }
                            }

                            // Example: a pageTotal of 2 after page 1 means more data, and pageNum
                            // becomes 2. After page 2, 2 > 2 is false, noMoreData(true) is
                            // reported and pageNum stays at 2.
                            if (totalPages > pageNum) {
                                mRootView.noMoreData(false);
                                pageNum++;
                            } else {
                                mRootView.noMoreData(true);
                            }

                            // No items are passed to rankAdapter here; it only receives the type
                            // and a change notification after ranks has grown.
                            rankAdapter.setRankType(statisticalType);
                            rankAdapter.notifyDataSetChanged();

                            // Unlike a filtered list, the empty state here follows the raw ranks
                            // fetched since the refresh.
                            if (ranks.size() == 0) {
                                mRootView.queryNoneOrder();
                            } else {
                                mRootView.queryHaveOrder();
                            }
                            mRootView.hideLoading();
                            // Logs the page count together with pageNum after any increment above.
                            timber.log.Timber.tag(TAG).d(totalPages + " + " + pageNum);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // Items arrive typed as Object and are cast to PerformaceRank.
                        handleRank((PerformaceRank) o);
                    }
                });

    }

    @Override
    public void onDestroy() {
        // Releases only the injected collaborators; ranks, the adapter and the paging fields are
        // left as they are.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
