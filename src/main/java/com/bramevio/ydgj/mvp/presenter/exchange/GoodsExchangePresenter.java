/*
 * Loads and shows one exchangeable goods item. loadGoods runs three model requests one after
 * another (flow dictionaries, then warm-prompt dictionaries, then the goods detail) and stores
 * each dictionary list in a field as it arrives. When the detail succeeds, showGoods runs on the
 * main thread, formats both stored lists into the view and fills the pager, texts and convert
 * button. showGoods also keeps the goods object for getGoods, which returns null until a load
 * succeeds. Every request is signed with the cached user's token, and onDestroy drops the injected
 * helpers.
 */
package com.bramevio.ydgj.mvp.presenter.exchange;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.mall.GoodsDetailContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.Dictionary;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertibleGoods;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.ImagePagerAdapter;
import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;

import framework.widgets.looping.LoopViewPager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GoodsExchangePresenter extends com.jess.arms.mvp.BasePresenter<GoodsDetailContract.Model, GoodsDetailContract.View2> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.AppManager appManager;
    /**
     * Set inside the loadGoods chain before the detail request starts, so showGoods reads lists
     * from that same chain.
     */
    List<Dictionary> flowDictionaries;
    List<Dictionary> warmPromptDictionaries;
    /**
     * Last goods passed to showGoods; null until a detail response succeeds.
     */
    private ConvertibleGoods goods;

    public GoodsExchangePresenter(GoodsDetailContract.Model model, GoodsDetailContract.View2 rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    private void showGoods(ConvertibleGoods convertibleGoods) {
        goods = convertibleGoods;
        List<String> imageUrls = convertibleGoods.getAttachFilesStrs();
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(imageUrls);
        // With no image URLs the pager is left as it was. With exactly one, boundary looping is
        // off and no indicator is attached. With two or more, both are enabled.
        if (imageUrls != null && imageUrls.size() > 0) {
            LoopViewPager loopPager = mRootView.getViewPager();
            loopPager.setBoundaryLooping(imageUrls.size() > 1);
            loopPager.setAdapter(imagePagerAdapter);
            if (imageUrls.size()>1) {
                mRootView.getIndicator().setViewPager(loopPager);
            }
        }
        mRootView.setGoodsName(convertibleGoods.getName());
        mRootView.setGoodsCoin("" + convertibleGoods.getRequiredCoin());
        mRootView.setFlow(Dictionary.getformatString(flowDictionaries));
        mRootView.setWarmPrompt(Dictionary.getformatString(warmPromptDictionaries));
        mRootView.setContent(convertibleGoods.getProfile());
        // Copies the cached user's coin balance into the goods object, so the object given to
        // setConvertBtn carries both the required coin and the user's current coin.
        convertibleGoods.setCurrentCoin(AppCache.getUserMessage().getCurrentCoin());
        mRootView.setConvertBtn(convertibleGoods);
    }

    /**
     * Signs userId and goodsId with the cached token, then appends sign and token, so neither of
     * those is in the signed set. For id 42 the map ends with userId, goodsId "42", sign and
     * token.
     */
    private Map<String, String> buildGoodsParams(int id) {
        Map<String, String> params = new HashMap<>();
        params.put("userId",AppCache.getUserMessage().getId() + "");
        params.put("goodsId", id + "");
        String sign = SignUtils.sign(params,AppCache.getUserMessage().getToken());
        params.put("sign",sign);
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    /**
     * retryWhen sits right after the first request, so only a failed flow-dictionary fetch is
     * resubscribed, up to three times with a delay. Failures of the two later requests go straight
     * to the subscriber.
     */
    public void loadGoods(int id) {
        // loads the flow and warm-prompt dictionaries first, then the goods detail
        mModel.getFlowDictionaries()
                .subscribeOn(Schedulers.io())
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs once, on the thread that calls loadGoods, because it sits below the
                        // retry and no subscribeOn follows it.
                        mRootView.showLoading();
                    }
                })
                .flatMap(new Func1<BaseJson<List<Dictionary>>, Observable<BaseJson<List<Dictionary>>>>() {
                    @Override
                    public Observable<BaseJson<List<Dictionary>>> call(BaseJson<List<Dictionary>> listBaseJson) {
                        // Only the data part is kept for showGoods. The warm-prompt request starts
                        // only after this one emits.
                        flowDictionaries = listBaseJson.getData();
                        return mModel.getWarmPromptDictionaries();
                    }
                })
                .flatMap(new Func1<BaseJson<List<Dictionary>>, Observable<BaseJson<ConvertibleGoods>>>() {
                    @Override
                    public Observable<BaseJson<ConvertibleGoods>> call(BaseJson<List<Dictionary>> listBaseJson) {
                        warmPromptDictionaries = listBaseJson.getData();
                        // The goods params are built when the third request starts, so they use
                        // the user and token cached at that moment.
                        return mModel.getGoodsDetail(buildGoodsParams(id));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<ConvertibleGoods>>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(BaseJson<ConvertibleGoods> convertibleGoodsBaseJson) {
                        handleGoods(convertibleGoodsBaseJson);
                    }

                    private void handleGoods(BaseJson<ConvertibleGoods> baseJson) {
                        // The loader is hidden on any delivered response. A response without
                        // success shows the no-data state instead of the goods.
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            ConvertibleGoods converGoods = baseJson.getData();
                            showGoods(converGoods);
                        } else {
                            mRootView.noData();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected helpers after the base teardown; the stored dictionaries and goods
        // stay.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public ConvertibleGoods getGoods() {
        return goods;
    }
}
