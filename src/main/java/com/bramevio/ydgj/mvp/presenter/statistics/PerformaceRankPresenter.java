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

/**
 * Loads a paged performance ranking, ten rows per page, into one list that the rank adapter shows.
 */
public class PerformaceRankPresenter extends com.jess.arms.c.b<PerformanceRankContract.Model,
        PerformanceRankContract.View2> {
    private int totalPages;

    private int statisticalType;

    private List<PerformaceRank.DataBean.ListDataBean> ranks = new ArrayList<>();

    private int pageNum = 1;
    private boolean firstLoad = true;
    private me.jessyan.rxerrorhandler.a.a_2 errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.c appManager;
    private PerformRankAdapter rankAdapter;

    public PerformaceRankPresenter(PerformanceRankContract.Model model,
                                   PerformanceRankContract.View2 rootView, me.jessyan.rxerrorhandler.a.a_2 errorHandler,
                                   Application application,
                                   ImageLoader imageLoader, com.jess.arms.base.c
                                           appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        // statisticalType is still 0 here; the real type is set on the adapter after each
        // response.
        rankAdapter = new PerformRankAdapter(ranks, statisticalType);
        d_3.setAdapter(rankAdapter);
    }

    /**
     * Same paging and first-refresh rules as the help-order presenter, but without the staff
     * filter.
     */
    public void loadRanks(int statisticalType, String queryType, String startTime, String
            endTime, boolean isRefresh) {
        this.statisticalType = statisticalType;
        if (isRefresh) {
            pageNum = 1;
            totalPages = 0;
            ranks.clear();
        }

        boolean finalIsRefresh;
        // The first refresh is sent to the model as a non-refresh request, and firstLoad is turned
        // off before the request subscribes.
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
        if (!FormatUtils.isBlank(startTime)) {
            params.put("queryStartDate", startTime);
        }
        if (!FormatUtils.isBlank(endTime)) {
            params.put("queryEndDate", endTime);
        }
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        // The sign is computed before the token is added, so the token is left out of the signed
        // parameters.
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());

        ((PerformanceRankContract.Model) c_3).getPerformanceRank(params, finalIsRefresh)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (firstLoad) {
                            d_3.showLoading();
                        } else {
                            if (!isRefresh) {
                                d_3.startLoadMore();
                            }
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (firstLoad) {
                            d_3.hideLoading();
                        } else {
                            if (!isRefresh) {
                                d_3.endLoadMore();
                            }
                        }
                    }
                })
                .compose(com.jess.arms.d.h.b(d_3))
                .subscribe(new ErrorSubscriber(application, errorHandler, d_3) {
                    public void handleRank(PerformaceRank performaceRank) {
                        // status 100001: the login token is no longer valid
                        if (Integer.parseInt(performaceRank.status) == 100001) {
                            d_3.tokenFailure();
                        } else {
                            totalPages = performaceRank.getData().getPageTotal();

                            ranks.addAll(performaceRank.getData().getListData());

                            // ranking type 2 also shows the own store's entry
                            if (statisticalType == 2) {
                                PerformaceRank.DataBean.ListDataBean myRank = ((PerformanceRankContract
                                        .Model) c_3).findSelfRank(ranks);

                                if (myRank != null) {
                                    // Only called when findSelfRank finds the own entry among the
                                    // rows loaded so far; otherwise the view keeps its previous
                                    // state.
                                    d_3.showSelfStrore(myRank);
                                }
                            }

                            // Example: with a page total of 4 and pageNum 4, more loading is
                            // disabled and pageNum stays at 4.
                            if (totalPages > pageNum) {
                                d_3.noMoreData(false);
                                pageNum++;
                            } else {
                                d_3.noMoreData(true);
                            }

                            rankAdapter.setRankType(statisticalType);
                            rankAdapter.notifyDataSetChanged();

                            // The empty state is decided on the whole accumulated list, not on the
                            // current page.
                            if (ranks.size() == 0) {
                                d_3.queryNoneOrder();
                            } else {
                                d_3.queryHaveOrder();
                            }
                            d_3.hideLoading();
                            a.a.a_2.a(a_4).d(totalPages + " + " + pageNum);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleRank((PerformaceRank) o);
                    }
                });

    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
