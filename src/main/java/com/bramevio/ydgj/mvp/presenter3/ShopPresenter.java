/*
 * Drives the shop screen. It loads the avatar and name from the cached user, then runs chained
 * requests on the io thread for shop info, unread notice count and today's coins, and pushes the
 * results to the view on the main thread. Coin totals live on the cached user object, which server
 * responses and addCoin both update before the view is refreshed. The unread count is kept in a
 * field between the chained steps. getStoreCount builds the store picker, whose clicks switch the
 * current store through a server update.
 */
package com.bramevio.ydgj.mvp.presenter3;

import android.app.Application;
import android.view.View;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.contract2.ShopContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopMsg;
import com.bramevio.ydgj.mvp.model.api.entity.mine.TodayCoin;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.items.StoreListAdapter;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.SignUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ShopPresenter extends com.jess.arms.mvp.BasePresenter<ShopContract.Model, ShopContract.View2> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.AppManager appManager;
    /**
     * Rebuilt on every getStoreCount call; the click handler reads items back through this field.
     */
    private StoreListAdapter shopAdapter;
    /**
     * Written inside flatMap before observeOn and read in onNext on the main thread, so it carries
     * the count from one step of the chain to the next.
     */
    private int unreadNoticeCount;


    public ShopPresenter(ShopContract.Model model, ShopContract.View2 rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application, ImageLoader imageLoader, com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Signature covers userId and drugstoreId only; token is added after signing. An empty shopId
     * still produces a drugstoreId entry.
     */
    private Map<String, String> buildShopParams(String shopId) {

        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + AppCache.getUserMessage().getId());
        map.put("drugstoreId", "" + shopId);
        map.put("sign", SignUtils.sign(map, AppCache.getUserMessage().getToken()));
        map.put("token", AppCache.getUserMessage().getToken());
        return map;
    }

    /**
     * Same signing scheme as buildShopParams, but with userId as the only signed field.
     */
    private Map<String, String> buildUserParams() {

        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + AppCache.getUserMessage().getId());
        map.put("sign", SignUtils.sign(map, AppCache.getUserMessage().getToken()));
        map.put("token", AppCache.getUserMessage().getToken());
        return map;
    }


    /**
     * Re-fetches the unread notice count and today's coins for the shop cached in the model and updates the
     * view, without reloading shop info. A failed count request is retried up to 3 times before
     * the chain goes to the error subscriber.
     */
    public void requestTodayCoin() {
        final LoginResult.UserMessage userMessage = AppCache.getUserMessage();
        // getShopDetail() is dereferenced right away, so a shop must already be cached (for
        // example by refreshData) before this is called.
        ShopDetailMsg shopDetailMsg = mModel.getShopDetail();

        mModel
                .requestUnreadNoticeCount(buildShopParams("" + shopDetailMsg.getId()))
                .subscribeOn(Schedulers.io())
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .flatMap(new Func1<BaseJson<Integer>, Observable<BaseJson<TodayCoin>>>() {
                    @Override
                    public Observable<BaseJson<TodayCoin>> call(BaseJson<Integer> json) {
                        if (json.isSuccess()) {

                            // unreadNoticeCount keeps its earlier value when the count call fails,
                            // so the badge may show a stale number rather than zero.
                            unreadNoticeCount = json.getData();

                        }
                        return mModel.requestTodayCoin(buildUserParams());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<BaseJson<TodayCoin>>(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(BaseJson<TodayCoin> j) {


                        if (j.isSuccess()) {
                            TodayCoin coin = j.getData();
                            if (coin != null) {
                                userMessage.setTodayCoin(coin.getTodayCoin());
                                userMessage.setCurrentCoin(coin.getCurrentCoin());
                                userMessage.setTotalCoin(coin.getTotalCoin());

                                // The cached user is updated first and the view reads back from
                                // it, so later calls such as addCoin start from these server
                                // values.
                                mRootView.showTodayCoin(userMessage.getTodayCoin());
                                mRootView.showCurrentCoin(userMessage.getCurrentCoin());
                                mRootView.showCoin(userMessage.getTotalCoin());
                            } else {
                                // With no coin data only today's coin is reset to 0; the current
                                // and total coin keep what they showed before.
                                mRootView.showTodayCoin(0);
                            }

                        } else {
                            mRootView.showTodayCoin(0);
                        }

                        // The badge comes from the unread notice count request, not from the TodayCoin
                        // response.
                        mRootView.showBadge(unreadNoticeCount);

                    }
                });

    }


    /**
     * Full load of the shop screen: avatar and name from the cached user, then a chained call of
     * shop info, unread notice count and today's coins. Each later request runs only after the one before
     * it has returned.
     */
    public void refreshData() {

        final LoginResult.UserMessage userMessage = AppCache.getUserMessage();

        String url = userMessage.getHeadPortraitStr();
        if (!FormatUtils.isBlank(url)) {
            // Asks the loader to clear disk and memory caches, so a changed avatar at the same URL
            // is fetched again on each refresh.
            imageLoader.loadImage(application,
                    GlideImageConfig.builder()
                            .url(url)
                            .imageView(mRootView.getLogoImage())
                            .isClearDiskCache(true)
                            .isClearMemory(true)
                            .errorPic(R.mipmap.head_default_man)
                            .build());
        } else {
            // A blank URL skips the loader and shows the default head image directly.
            mRootView.getLogoImage().setImageResource(R.mipmap.head_default_man);
        }


        String userName = userMessage.getName();
        mRootView.showUserName(userName);


        // Built the same way as buildUserParams: userId signed, then token added.
        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + AppCache.getUserMessage().getId());
        map.put("sign", SignUtils.sign(map, AppCache.getUserMessage().getToken()));
        map.put("token", AppCache.getUserMessage().getToken());

        // shop info -> unread notice count -> today's coins
        mModel
                .requestShopMsg(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .flatMap(new Func1<ShopMsg, Observable<BaseJson<Integer>>>() {
                    @Override
                    public Observable<BaseJson<Integer>> call(ShopMsg msg) {

                        if (msg.isSuccess()) {
                            // The shop is stored in AppCache and then read back through the model,
                            // and its id feeds the count request.
                            AppCache.setShopDetails(msg.getData());
                            ShopDetailMsg shop = mModel.getShopDetail();

                            return mModel.requestUnreadNoticeCount(buildShopParams(""+shop.getId()));

                        } else {
                            // When shop info fails, the chain still continues, with an empty
                            // drugstoreId for the count request.
                            return mModel.requestUnreadNoticeCount(buildShopParams(""));

                        }

                    }
                })
                .flatMap(new Func1<BaseJson<Integer>, Observable<BaseJson<TodayCoin>>>() {
                    @Override
                    public Observable<BaseJson<TodayCoin>> call(BaseJson<Integer> json) {


                        if (json.isSuccess()) {

                            unreadNoticeCount = json.getData();

                        }
                        return mModel.requestTodayCoin(buildUserParams());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<BaseJson<TodayCoin>>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(BaseJson<TodayCoin> j) {


                        // The loading indicator is hidden only here in onNext.
                        mRootView.hideLoading();
                        if (j.isSuccess()) {
                            TodayCoin coin = j.getData();
                            if (coin != null) {
                                userMessage.setTodayCoin(coin.getTodayCoin());
                                userMessage.setCurrentCoin(coin.getCurrentCoin());
                                userMessage.setTotalCoin(coin.getTotalCoin());

                                mRootView.showTodayCoin(userMessage.getTodayCoin());
                                mRootView.showCurrentCoin(userMessage.getCurrentCoin());
                                mRootView.showCoin(userMessage.getTotalCoin());
                            } else {
                                mRootView.showTodayCoin(0);
                            }

                        } else {
                            mRootView.showTodayCoin(0);
                        }


                        // Runs after the coin values are set, whatever the coin response was, so
                        // the shop detail and store switching state are refreshed on every
                        // successful chain.
                        refreshShopInfo();
                        mRootView.showBadge(unreadNoticeCount);
                    }
                });
    }

    /**
     * Shows the model's current shop and turns off store switching when the shop list is missing
     * or holds at most one shop; with two or more shops nothing here changes.
     */
    private void refreshShopInfo() {
        ShopDetailMsg currentDetailMsg = mModel.getShopDetail();
        mRootView.showShopDetail(currentDetailMsg, false);

        List<ShopDetailMsg> list = mModel.getShopList();
        if (list != null) {
            if (list.size() <= 1) {

                mRootView.disableStoreSwitching();
            }
        } else {

            mRootView.disableStoreSwitching();
        }


    }

    public void addCoin(String coin) {
        // parseInt throws NumberFormatException for non-numeric text, before any coin value is
        // changed; a negative number lowers all three totals.
        int v = Integer.parseInt(coin);
        LoginResult.UserMessage userMessage = AppCache.getUserMessage();

        // Local update only, with no request sent. For example, current 50, total 200 and today 5
        // with coin "10" become 60, 210 and 15.
        userMessage.setCurrentCoin(userMessage.getCurrentCoin() + v);
        userMessage.setTotalCoin(userMessage.getTotalCoin() + v);
        userMessage.setTodayCoin(userMessage.getTodayCoin() + v);

        mRootView.showCurrentCoin(userMessage.getCurrentCoin());
        mRootView.showCoin(userMessage.getTotalCoin());
        mRootView.showTodayCoin(userMessage.getTodayCoin());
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
     * The value argument is ignored; the cached current coin count is shown.
     */
    public void updateCurrentCoin(String value) {
        LoginResult.UserMessage userMessage = AppCache.getUserMessage();


        mRootView.showCurrentCoin(userMessage.getCurrentCoin());


    }


    public void requestUserInfo(boolean isInit) {
        LoginResult.UserMessage userMessage = AppCache.getUserMessage();


        // The avatar is loaded only on the first call, without the blank check or cache clearing
        // that refreshData uses; the name is shown every time.
        if (isInit) {
            imageLoader.loadImage(application,
                    GlideImageConfig.builder()
                            .url(userMessage.getHeadPortraitStr())
                            .imageView(mRootView.getLogoImage())
                            .errorPic(R.mipmap.head_default_man)
                            .build());
        }

        mRootView.showUserName(userMessage.getName());

    }

    /**
     * The shop list is dereferenced without a null check here, unlike refreshShopInfo, so it must
     * be loaded before the picker is built. Returns the number of stores.
     */
    public int getStoreCount() {
        final List<ShopDetailMsg> shops = mModel.getShopList();

        shopAdapter=new StoreListAdapter(shops);
        shopAdapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {

                final ShopDetailMsg detailMsg = shopAdapter.getItem(position);

                // Clicking the store that is already selected does nothing, and the dialog stays
                // open.
                if (!detailMsg.isSelected()) {
                    // AppCache and the changeCurrentStore event are updated before the request is
                    // sent; only the selection flags, saved detail and shop view wait for a
                    // successful response.
                    AppCache.setDrugstoreId("" + detailMsg.getId());
                    EventBus.getDefault().post(detailMsg, "changeCurrentStore");

                    mModel.requestShopUpdate(buildShopParams("" + detailMsg.getId()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ErrorSubscriber<BaseJson>(application, errorHandler, mRootView) {
                                @Override
                                public void onNext(BaseJson j) {

                                    mRootView.hideLoading();
                                    if (j.isSuccess()) {
                                        // Clears every flag before setting the clicked one, so
                                        // exactly one store is marked selected after success.
                                        for (ShopDetailMsg item : shops) {
                                            item.setSelected(false);
                                        }

                                        detailMsg.setSelected(true);
                                        shopAdapter.notifyDataSetChanged();
                                        mModel.saveShopDetail(detailMsg);
                                        mRootView.showShopDetail(detailMsg, true);
                                    } else {
                                        mRootView.showNotice(j.getMsg());
                                    }

                                }
                            });

                    // Closes right after the request is sent, without waiting for the response.
                    mRootView.closeStoreDialog();
                }
            }
        });

        mRootView.getRecyclerView().setAdapter(shopAdapter);

        return shops.size();
    }
}
