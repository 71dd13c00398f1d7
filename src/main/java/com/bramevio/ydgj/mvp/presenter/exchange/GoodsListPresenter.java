/*
 * Loads convertible goods page by page into a two-column grid and routes taps to a convert page or
 * a detail page. Each request first fetches the user's coin totals and writes them into the cached
 * user message, then requests the goods page with the updated current coin included in the signed
 * parameters. Every returned item is stamped with that cached coin before it is appended to the
 * shared goodsList that backs the adapter. initAdapter must run before a reply arrives, since the
 * handler calls adapter.notifyDataSetChanged.
 */
package com.bramevio.ydgj.mvp.presenter.exchange;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.mall.ConvertibleGoodsContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertibleGoods;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.entity.mine.TodayCoin;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.mall.GoodsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GoodsListPresenter extends com.jess.arms.mvp.BasePresenter<ConvertibleGoodsContract.Model, ConvertibleGoodsContract.View2> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.AppManager appManager;

    /**
     * Fixed page size sent with each goods request.
     */
    private int pageSize = 10;
    /**
     * Next page to request; reset to 1 at the start of a refresh and advanced after a successful
     * page that reports more.
     */
    private int pageNum = 1;
    /**
     * Shared by reference with GoodsAdapter; appended to on each successful page and cleared on a
     * successful refresh.
     */
    private List<ConvertibleGoods> goodsList = new ArrayList<>();
    private GoodsAdapter adapter;

    public GoodsListPresenter(ConvertibleGoodsContract.Model model, ConvertibleGoodsContract.View2 rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application, ImageLoader imageLoader
            , com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Signs userId, pageNum, pageSize and currentCoin, then adds sign and token; currentCoin is
     * read from the cache when this runs, which is after the flatMap step has updated it.
     */
    private Map<String, String> buildPageParams(int pageNum, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + AppCache.getUserMessage().getId());
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);
        params.put("currentCoin", "" + AppCache.getUserMessage().getCurrentCoin());
        String sign = SignUtils.sign(params, AppCache.getUserMessage().getToken());
        params.put("sign", sign);
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    /**
     * Overwrites each item's current coin with the cached user value, in place; an empty list
     * leaves nothing to do.
     */
    private void updateCurrentCoin(List<ConvertibleGoods> rankList) {
        LoginResult.UserMessage userMessage = AppCache.getUserMessage();
        for (ConvertibleGoods item : rankList) {
            item.setCurrentCoin(userMessage.getCurrentCoin());
        }
    }

    /**
     * Signed parameters carrying only the user id, used for the coin totals request.
     */
    private Map<String, String> buildUserParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + AppCache.getUserMessage().getId());
        String sign = SignUtils.sign(params, AppCache.getUserMessage().getToken());
        params.put("sign", sign);
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    /**
     * Unlike the records presenter, pageNum is reset before the request, so even a failed refresh
     * leaves it at 1 while goodsList keeps its old items.
     */
    public void requestGoods( final boolean refresh) {
        if (refresh) {
            pageNum = 1;
        }
        // True only for a non-refresh request of the first page; passed to ErrorSubscriber.
        final boolean hasLoadingView = refresh ? false : (pageNum == 1);
        mModel.getTodayCoin(buildUserParams()).subscribeOn(Schedulers.io())
                .flatMap(new Func1<BaseJson<TodayCoin>, Observable<BaseJson<PageBean<ConvertibleGoods>>>>() {

                    @Override
                    public Observable<BaseJson<PageBean<ConvertibleGoods>>> call(BaseJson<TodayCoin> tokenJson) {
                        // The cache is updated only when the coin reply succeeds with data and a
                        // user message exists; in every other case the goods request still goes
                        // out, using whatever coin value is cached.
                        if (tokenJson.isSuccess()) {
                            TodayCoin todayCoin = tokenJson.getData();
                            if (todayCoin != null) {
                                LoginResult.UserMessage userData = AppCache.getUserMessage();
                                if( userData != null ) {
                                    userData.setTodayCoin(todayCoin.getTodayCoin());
                                    userData.setCurrentCoin(todayCoin.getCurrentCoin());
                                    userData.setTotalCoin(todayCoin.getTotalCoin());
                                }
                            }
                        }
                        // pageNum is read when this function runs on the io thread, not when
                        // requestGoods was called.
                        return mModel.getConvertibleGoods(buildPageParams(pageNum, pageSize));
                    }

                })
                .subscribeOn(Schedulers.io())
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<PageBean<ConvertibleGoods>>>(application, errorHandler, mRootView, hasLoadingView) {

                    @Override
                    public void onNext(BaseJson<PageBean<ConvertibleGoods>> base) {
                        handleResult(base);
                    }

                    // Loading is hidden first on both outcomes; the list is cleared only when a
                    // refresh succeeds.
                    public void handleResult(BaseJson<PageBean<ConvertibleGoods>> posts) {
                        mRootView.hideLoading();
                        if (posts.isSuccess()) {
                            if (refresh) {
                                goodsList.clear();
                            }
                            PageBean<ConvertibleGoods> rankList = posts.getData();
                            List<ConvertibleGoods> list = rankList.getListData();
                            updateCurrentCoin(list);
                            goodsList.addAll(list);
                            //notify ui
                            adapter.notifyDataSetChanged();
                            //no more data
                            if (rankList.getPageTotal() > pageNum && list.size() > 0) {
                                pageNum += 1;
                                mRootView.noMore(false);
                            } else {
                                mRootView.noMore(true);
                            }

                            // pageNum still 1 with an empty page on a first non-refresh load shows
                            // the empty state.
                            if (pageNum == 1 && !refresh && list.size() <= 0) {
                                mRootView.noData();
                            }
                        } else {
                            // A failed first non-refresh load also shows the empty state.
                            if (pageNum == 1 && !refresh) {
                                mRootView.noData();
                            }
                        }
                        // Reached after both outcomes, but only when onNext is called.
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

    /**
     * Builds a virtual layout on the view's RecyclerView with a dedicated view pool and a delegate
     * adapter holding a single grid section over goodsList, then wires the two click listeners.
     */
    public void initAdapter(){
        RecyclerView recyclerView = mRootView.getRecyclerView();
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(application);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 20 recycled views of view type 0 in this pool.
        viewPool.setMaxRecycledViews(0, 20);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(delegateAdapter);

        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

        // Two spans per row for the goods grid.
        com.alibaba.android.vlayout.layout.GridLayoutHelper gridLayoutHelper = new com.alibaba.android.vlayout.layout.GridLayoutHelper(2, 0);

        adapter = new GoodsAdapter(gridLayoutHelper, goodsList);
        adapter.setConvertClickListener(new GoodsAdapter.ConvertClickListener() {
            // The position indexes directly into goodsList, which the adapter shows as-is.
            @Override
            public void onConvertClick(View view, int position) {
                mRootView.gotoConvertPage(goodsList.get(position));
            }
        });

        adapter.setDetailClickListener(new GoodsAdapter.DetailClickListener() {
            @Override
            public void onDetailClick(View view, int position) {
                mRootView.gotoDetail(goodsList.get(position));
            }
        });

        adapters.add(adapter);

        // Only one section is registered, so delegate positions line up with goodsList indexes.
        delegateAdapter.setAdapters(adapters);
    }
}
