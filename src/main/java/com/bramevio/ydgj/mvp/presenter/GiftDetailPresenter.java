/*
 * Fetches the detail of one gift for a gift id and an activity id, then fills the detail view with
 * its name, image pager, price, activity text and rule HTML. exchangeGift builds signed parameters
 * and runs the request off the main thread. On a successful response it hands the StoreGift to
 * bindGift, which reads each widget from mRootView, while buildActiveText formats the activity
 * description. An unsuccessful response shows the view's no-data state instead.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.GiftDetailContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mine.StoreGift;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.ImagePagerAdapter;
import framework.rx.ErrorSubscriber;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.SignUtils;

import framework.widgets.looping.LoopViewPager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class GiftDetailPresenter extends BasePresenter<GiftDetailContract.Model, GiftDetailContract.View2> {
    private AppManager appManager;
    private Application application;
    private ImageLoader imageLoader;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;

    public GiftDetailPresenter(GiftDetailContract.Model model, GiftDetailContract.View2 rootView,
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
     * The sign covers userId, giftId and giftActiveId; sign and token are added afterwards, so
     * they are not part of the signed set.
     */
    private Map<String, String> buildParams(String giftId, String giftActiveId) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", "" + AppCache.getUserMessage().getId());
        paramsMap.put("giftId", giftId);
        paramsMap.put("giftActiveId", giftActiveId);

        String sign = SignUtils.sign(paramsMap, AppCache.getUserMessage().getToken());
        paramsMap.put("sign", sign);
        paramsMap.put("token", AppCache.getUserMessage().getToken());

        return paramsMap;
    }

    /**
     * Requests the gift detail and binds it to the view; failed calls are retried up to 3 times
     * with a delay of 2 before reaching the ErrorSubscriber.
     */
    public void exchangeGift(String giftId, String giftActiveId) {
        Map params = buildParams(giftId, giftActiveId);
        mModel.getGiftDetail(params)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<StoreGift>>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(BaseJson<StoreGift> baseJson) {
                        // Loading is hidden for both successful and unsuccessful responses before
                        // any binding happens.
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            StoreGift data = baseJson.getData();
                            bindGift(data);
                        } else {
                            mRootView.noData();
                        }
                    }
                });
    }

    /**
     * Runs on the main thread because it is called from onNext after observeOn, and it touches
     * views directly.
     */
    private void bindGift(StoreGift storeGift) {
        GiftDetailContract.View2 view = mRootView;
        view.getDrugNameView().setText(storeGift.getGiftName());

        List<String> attachFilesStrs = storeGift.getAttachFilesStrs();

        ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(storeGift.getAttachFilesStrs());
        LoopViewPager loopViewPager = view.getViewPager();
        // Looping and the page indicator are enabled only for more than one image; with a single
        // image the pager does not loop and no indicator is attached.
        loopViewPager.setBoundaryLooping(attachFilesStrs.size() > 1);
        loopViewPager.setAdapter(pagerAdapter);
        if (attachFilesStrs.size() > 1) {
            view.getIndicator().setViewPager(loopViewPager);
        }

        view.setGiftPrice(storeGift.getPriceStr());

        StoreGift.GiftActive giftActive = storeGift.getGiftActive();
        view.getDrugSpecificationView().setText(buildActiveText(giftActive));

        // Non-empty profile text is wrapped as HTML and loaded with a null base URL; an empty
        // profile hides the rule view entirely.
        if (!TextUtils.isEmpty(storeGift.getProfile())) {
            String wrapHtml = FormatUtils.wrapHtml(storeGift.getProfile());
            view.getActivityRuleView().loadDataWithBaseURL(null, wrapHtml, "text/html", "UTF-8", null);
        } else {
            view.getActivityRuleView().setVisibility(View.GONE);
        }
    }

    /**
     * Activity type 1 shows the activity's name; any other type lists one line per detail entry.
     * Example: details (A, 2) and (B, 1) give two lines joined by a single newline, with no
     * trailing newline.
     */
    private String buildActiveText(StoreGift.GiftActive giftActive) {
        StringBuffer sb = new StringBuffer();
        if (giftActive.getActiveType() == 1) {
            sb.append(giftActive.getName());
        } else {
            // one line per required purchase: "购买[drug×count]"
            List<StoreGift.GiftActiveDetail> giftActiveDetailList = giftActive.getGiftActiveDetailList();
            for (int i=0; i<giftActiveDetailList.size(); i++) {
                StoreGift.GiftActiveDetail detail = giftActiveDetailList.get(i);
                sb.append("购买");
                sb.append("[");
                sb.append(detail.getDrugName());
                sb.append("×" + detail.getBuyNum());
                sb.append("]");
                // A newline is added only between entries, never after the last one.
                if (i < giftActiveDetailList.size() - 1) {
                    sb.append("\n");
                }
            }
        }

        return sb.toString();
    }
}
