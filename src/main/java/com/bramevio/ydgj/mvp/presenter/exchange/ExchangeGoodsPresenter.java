/*
 * Drives the coin-exchange goods screen. It lays out a RecyclerView as a coin-balance header, an
 * activity section and a two-column goods grid, then fills them from the model. loadGoods first
 * fetches the user's coin totals and writes them into the cached user in AppCache. It then fetches
 * one page of goods, stamps each item with that balance and appends the page to goodsList.
 * loadLatestActivity adds the newest activity or drops the activity section. initRecycler must run
 * before either load, because their handlers notify the adapters it creates; pageNum is shared
 * state that advances only after a page that has more to come.
 */
package com.bramevio.ydgj.mvp.presenter.exchange;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.mall.ConvertibleGoodsListContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.main.LatestAcitive;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertibleGoods;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.entity.mine.TodayCoin;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.mall.ActiveAdapter;
import com.bramevio.ydgj.mvp.view.adapter.activity.mall.CoinHeaderAdapter;
import com.bramevio.ydgj.mvp.view.adapter.activity.mall.GoodsAdapter;
import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ExchangeGoodsPresenter extends BasePresenter<ConvertibleGoodsListContract.Model, ConvertibleGoodsListContract.View2> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    /**
     * 页大小默认为10列为单位
     */
    private int pageSize = 10;
    /**
     * 当前页码
     */
    private int pageNum = 1;
    /**
     * Backing list for the goods grid: it is handed to GoodsAdapter in initRecycler, and loadGoods
     * clears or appends to it and then notifies that adapter.
     */
    private List<ConvertibleGoods> goodsList = new ArrayList<>();
    /**
     * Parent adapter holding the header, activity and goods adapters in that order, at indexes 0,
     * 1 and 2; loadLatestActivity relies on the activity section sitting at index 1.
     */
    private  DelegateAdapter recyclerAdapter;
    private ActiveAdapter activeAdapter;
    private CoinHeaderAdapter coinHeaderAdapter;
    private GoodsAdapter goodsAdapter;
    /**
     * Created empty in initRecycler; its size is the offset the click listeners subtract to turn a
     * grid index into a goodsList index.
     */
    private List<LatestAcitive> activeList;

    public ExchangeGoodsPresenter(ConvertibleGoodsListContract.Model model, ConvertibleGoodsListContract.View2 rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * 构建分页请求参数
     */
    private Map<String, String> buildPageParams(int pageNum, int pageSize) {
        // Every call reads AppCache.getUserMessage() three times, so a logged-in user must already
        // be cached.
        Map<String, String> params = new HashMap<>();
        params.put("userId", AppCache.getUserMessage().getId() + "");
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        // The sign is computed while the map holds only userId, pageNum and pageSize, with the
        // token passed to SignUtils separately; token is put into the map only after signing.
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    /**
     * Same signing order as buildPageParams, but only userId is in the map when the sign is
     * computed; used for the coin-total request.
     */
    private Map<String, String> buildBaseParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", AppCache.getUserMessage().getId() + "");
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }


    /**
     * With refresh true the page counter restarts at 1 and goodsList is replaced on success; with
     * false the next page is appended. tip is true only for a first-page load that is not a
     * refresh, e.g. an initial call with refresh false, and is handed to ErrorSubscriber.
     */
    public void loadGoods(final boolean refresh) {
        if (refresh) {
            this.pageNum = 1;
        }
        final boolean tip = !refresh && pageNum == 1;
        // The coin request runs first and its result only updates the cached user; the goods
        // request is issued whether or not that result reports success. An error emitted by the
        // coin request skips the goods request and goes straight to the subscriber.
        mModel.getTodayCoinInfo(buildBaseParams())
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<BaseJson<TodayCoin>, Observable<BaseJson<PageBean<ConvertibleGoods>>>>() {
                    @Override
                    public Observable<BaseJson<PageBean<ConvertibleGoods>>> call(BaseJson<TodayCoin> result) {
                        if (result.isSuccess()) {
                            TodayCoin todayCoin = result.getData();
                            if (null != todayCoin) {
                                LoginResult.UserMessage currentUser = AppCache.getUserMessage();
                                if (null != currentUser) {
                                    currentUser.setTodayCoin(todayCoin.getTodayCoin());
                                    currentUser.setCurrentCoin(todayCoin.getCurrentCoin());
                                    currentUser.setTotalCoin(todayCoin.getTotalCoin());
                                }
                            }
                        }
                        // pageNum is read here, on the io thread when the coin response arrives,
                        // not at the moment loadGoods was called.
                        Observable<BaseJson<PageBean<ConvertibleGoods>>> observable = mModel.getConvertibleGoodsPage(buildPageParams(pageNum, pageSize));
                        return observable;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<PageBean<ConvertibleGoods>>>(application, errorHandler, mRootView, tip) {
                    @Override
                    public void onNext(BaseJson<PageBean<ConvertibleGoods>> result) {
                        handleGoodsPage(result);
                    }

                    // On a failed result goodsList and pageNum are left as they were; hideLoading
                    // and loadFinish run on both paths.
                    public void handleGoodsPage(BaseJson<PageBean<ConvertibleGoods>> result) {
                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            if (refresh) {
                                // Cleared only after a successful response, so a failed refresh
                                // leaves the old items on screen.
                                goodsList.clear();
                            }
                            PageBean<ConvertibleGoods> currentPageBean = result.getData();
                            List<ConvertibleGoods> currentGoods = currentPageBean.getListData();
                            // Each new item gets the balance that the coin step just cached,
                            // before it reaches the adapter.
                            fillCurrentCoin(currentGoods);
                            goodsList.addAll(currentGoods);
                            goodsAdapter.notifyDataSetChanged();
                            coinHeaderAdapter.notifyDataSetChanged();
                            // Example: pageTotal 3, pageNum 1 and ten items gives pageNum 2 and
                            // noMore(false); once pageNum equals pageTotal, or a page comes back
                            // empty, pageNum stays put and noMore(true) ends paging.
                            if ((currentPageBean.getPageTotal() > pageNum) && currentGoods.size() > 0) {
                                pageNum++;
                                mRootView.noMore(false);
                            } else {
                                mRootView.noMore(true);
                            }
                            if (pageNum == 1 && !refresh && currentGoods.size() < 0) {
                            }
                            // Pushes the balance stored by the coin step into the header.
                            refreshCoin();
                        } else {
                            if (pageNum == 1 && !refresh) {

                            }
                        }
                        mRootView.loadFinish();
                    }
                });
    }

    /**
     * Reads the cached user once and assigns its current coin to every item in the page; an empty
     * page changes nothing.
     */
    private void fillCurrentCoin(List<ConvertibleGoods> currentGoods) {
        LoginResult.UserMessage currentUser = AppCache.getUserMessage();
        for (ConvertibleGoods goods : currentGoods) {
            goods.setCurrentCoin(currentUser.getCurrentCoin());
        }
    }

    /**
     * Drops the references to the injected helpers after the base class has torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Must be called once before loadGoods, refreshCoin or loadLatestActivity, since it creates
     * every adapter those methods notify.
     */
    public void initRecycler() {
        RecyclerView recyclerView = mRootView.getRecyclerView();
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(application);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(recycledViewPool);
        // Keeps up to 20 recycled holders of view type 0 in the pool made for this list.
        recycledViewPool.setMaxRecycledViews(0, 20);
        recyclerAdapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(recyclerAdapter);
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        LoginResult.UserMessage currentUser = AppCache.getUserMessage();
        //金币头部
        coinHeaderAdapter = new CoinHeaderAdapter(new LinearLayoutHelper(), currentUser.getCurrentCoin());
        adapters.add(coinHeaderAdapter);
        //活动适配器
        activeList = new ArrayList<>();
        // Starts empty; loadLatestActivity fills it.
        activeAdapter = new ActiveAdapter(new LinearLayoutHelper(), activeList);
        adapters.add(activeAdapter);
        //商品列表
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2, 0);
        goodsAdapter = new GoodsAdapter(gridLayoutHelper, goodsList);
        goodsAdapter.setConvertClickListener(new GoodsAdapter.ConvertClickListener() {
            // Example: with one activity loaded, index 2 minus 1 for the activity minus 1 for the
            // header gives goodsList index 0.
            @Override
            public void onConvertClick(View view, int index) {
                // the coin header and the activity items come before the goods
                mRootView.gotoConvertPage(goodsList.get(index - activeList.size() - 1));
            }
        });
        goodsAdapter.setDetailClickListener(new GoodsAdapter.DetailClickListener() {
            @Override
            public void onDetailClick(View view, int index) {
                // Same mapping as the convert click: index minus the activity count minus one for
                // the header.
                mRootView.gotoDetail(goodsList.get(index - activeList.size() - 1));
            }
        });
        adapters.add(goodsAdapter);
        // The list order sets both the on-screen order and the adapter indexes that removeAdapter
        // uses.
        recyclerAdapter.setAdapters(adapters);
    }

    /**
     * Reads the balance from the cached user, so it shows whatever loadGoods last stored there.
     */
    public void refreshCoin() {
        LoginResult.UserMessage currentUser = AppCache.getUserMessage();
        coinHeaderAdapter.setCurrentCoin(currentUser.getCurrentCoin());
        coinHeaderAdapter.notifyDataSetChanged();
    }

    /**
     * Each successful response appends one more item to activeList rather than replacing it, and a
     * larger activeList also shifts the offset the goods click listeners subtract.
     */
    public void loadLatestActivity() {
        mModel.getLatestActive()
                .subscribe(new ErrorSubscriber<BaseJson<LatestAcitive>>(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(BaseJson<LatestAcitive> result) {
                        handleLatestActive(result);
                    }

                    public void handleLatestActive(BaseJson<LatestAcitive> result) {
                        if (result.isSuccess() && null != result.getData()) {
                            activeList.add(result.getData());
                            activeAdapter.notifyDataSetChanged();
                        } else {
                            //没有活动的时候 直接让活动图消失，注意活动图的下标为1，首个是金币的头部图
                            recyclerAdapter.removeAdapter(1);
                        }
                    }
                });
    }
}
