/*
 * Loads a paged list of notices for the logged-in user and the cached shop into a list that the
 * adapter reads directly. loadNotices gets signed request parameters from buildParams and runs the
 * model call on an IO thread with retries. On the main thread it appends or replaces the items,
 * moves the page counter on and tells the view whether more pages remain. pageNum persists between
 * calls, so each plain call fetches the page after the last one that had items, while a refresh
 * goes back to page 1.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.NoticeListContract;
import com.bramevio.ydgj.mvp.model.api.entity.mine.NoticeListMsg;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.NoticeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 通知
 */

public class NoticeListPresenter extends BasePresenter<NoticeListContract.NoticeListModel, NoticeListContract.NoticeListView>{

    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    private NoticeAdapter adapter;
    /**
     * Shared with the adapter and changed only in place (clear/addAll), so the adapter always sees
     * the current items; reassigning it would detach the adapter.
     */
    private List<NoticeListMsg.Data.ListDataBean> notices = new ArrayList<>();
    /**
     * Next page to request. It starts at 1 and grows only after a successful, non-empty page while
     * more data is reported.
     */
    private int pageNum = 1;
    /**
     * Holds -1 until a successful response sets it from the page total.
     */
    private int totalPages = -1;//总页数

    public NoticeListPresenter(NoticeListContract.NoticeListModel model, NoticeListContract.NoticeListView rootView,
                               me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        adapter = new NoticeAdapter(notices);
    }

    /**
     * Assumes a cached user message, because getToken is called on it without a null check.
     * drugstoreIds is an empty string when no shop detail is cached; otherwise it is the shop id
     * as text, e.g. id 12 gives "12".
     */
    private Map<String, String> buildParams(int pageNum, int pageSize) {
        ShopDetailMsg shopDetailMsg = AppCache.getShopDetail();
        String ids = "";
        if (shopDetailMsg != null) {
            ids += shopDetailMsg.getId();
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", com.jess.arms.utils.DataHelper.getStringSF(application, "userId"));
        params.put("drugstoreIds", ids);
        params.put("pageNum", pageNum+"");
        params.put("pageSize", pageSize+"");
        // The signature is computed before sign and token are added, so it covers only userId,
        // drugstoreIds, pageNum and pageSize.
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    /**
     * With refresh it reloads page 1 and replaces the list. Without it, it fetches the current
     * pageNum and appends.
     */
    public void loadNotices(int pageSize, final boolean refresh){
        if (refresh)
            pageNum = 1;
        Map<String, String> params = buildParams(pageNum, pageSize);
        boolean pullToRefresh;
        // pullToRefresh is true only for an initial load (page 1, not a refresh). For example,
        // refresh=true gives false, pageNum 3 gives false, and pageNum 1 with refresh=false gives
        // true.
        if (pageNum != 1 || refresh)
            pullToRefresh = false;
        else
            pullToRefresh = true;
        mModel.loadNoticeList(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<NoticeListMsg>(application, errorHandler, mRootView, pullToRefresh) {
                    @Override
                    public void onNext(NoticeListMsg t) {
                        // "000000" is the success status; any other status leaves the list and
                        // page counter untouched.
                        if (t.status.equals("000000")){
                            List<NoticeListMsg.Data.ListDataBean> listData = t.data.getListData();
                            totalPages = t.data.getPageTotal();
                            // The old items are cleared only here, after a successful refresh, so
                            // a failed refresh keeps the previous items on screen.
                            if (refresh)
                                notices.clear();
                            notices.addAll(listData);
                            adapter.notifyDataSetChanged();
                            // Compares countTotal with the current page number. With countTotal 5,
                            // pageNum 2 and 10 items, pageNum becomes 3 and more is allowed; an
                            // empty page always reports no more.
                            if (t.data.getCountTotal() > pageNum && listData.size() > 0){
                                pageNum++;
                                mRootView.noMore(false);
                            }else {
                                mRootView.noMore(true);
                            }

                            // pageNum is still 1 here only if nothing was fetched, so an empty
                            // first page is reported as a load failure.
                            if (listData.size() <= 0 && pageNum == 1)
                                mRootView.dataLoadFailed();
                        }else {
                            // An unsuccessful status counts as a failure only for an initial
                            // first-page load, not for a refresh or a later page.
                            if (pageNum == 1 && !refresh)
                                mRootView.dataLoadFailed();
                        }
                    }
                });
    }

    /**
     * Drops the injected references after the base teardown; any callback arriving after this must
     * not rely on application or errorHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
