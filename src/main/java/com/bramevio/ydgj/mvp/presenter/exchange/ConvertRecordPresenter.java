/*
 * Loads the signed-in user's convert records page by page into a list and lets a tapped row
 * confirm receipt of that record. requestRecords and confirmReceipt each build signed parameters
 * from the cached user, call the model on an io thread and handle the reply on the main thread.
 * The records list is shared by reference with the adapter, so handlers change it and then call
 * notifyDataSetChanged. initAdapter must run before any reply arrives, because the handlers
 * dereference adapter and it is only assigned there.
 */
package com.bramevio.ydgj.mvp.presenter.exchange;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.mall.ConvertRecordContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertRecord;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.mall.ConvertRecordAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ConvertRecordPresenter extends com.jess.arms.mvp.BasePresenter<ConvertRecordContract.Model, ConvertRecordContract.View2> {

    /**
     * Page size sent with every list request; it is never changed.
     */
    private int pageSize = 10;
    /**
     * Next page to request when not refreshing; it starts at 1 and advances only after a
     * successful reply that reports more pages.
     */
    private int pageNum = 1;
    /**
     * Backing list handed to the adapter in initAdapter; replies append to it and a successful
     * refresh clears it first.
     */
    private List<ConvertRecord> records = new ArrayList<>();

    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.AppManager appManager;

    /**
     * Stays null until initAdapter runs.
     */
    private ConvertRecordAdapter adapter;

    public ConvertRecordPresenter(ConvertRecordContract.Model model, ConvertRecordContract.View2 rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application, ImageLoader imageLoader
            , com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * The sign covers only userId and id, because sign and token are put into the map after
     * SignUtils.sign has run.
     */
    private Map<String, String> buildConfirmParams(int id) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + AppCache.getUserMessage().getId());
        params.put("id", "" + id);
        String sign = SignUtils.sign(params, AppCache.getUserMessage().getToken());
        params.put("sign", sign);
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }
    
    /**
     * Same signing order as buildConfirmParams: userId, pageNum and pageSize are signed, then sign
     * and token are added unsigned.
     */
    private Map<String, String> buildPageParams(int pageNum, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + AppCache.getUserMessage().getId());
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);
        String sign = SignUtils.sign(params, AppCache.getUserMessage().getToken());
        params.put("sign", sign);
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    /**
     * Because doOnSubscribe comes after subscribeOn, the upload dialog is shown on the thread that
     * calls confirmReceipt, not the io thread; the result is delivered on the main thread and
     * bound to the view's lifecycle.
     */
    public void confirmReceipt(final ConvertRecord record) {
        mModel.confirmReceipt(buildConfirmParams(record.getId())).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showUploadDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson>(application, errorHandler, mRootView) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResult(baseJson);
                    }

                    // Loading is hidden on both outcomes; on success the record object is changed
                    // in place, which is the same instance held in records when called from
                    // initAdapter, so a full notify is enough to show status 3.
                    public void handleResult(BaseJson json) {
                        mRootView.hideLoading();
                        if (json.isSuccess()) {
                            record.setStatus(3);
                            record.setStatusStr("已完成");
                            adapter.notifyDataSetChanged();
                        } else {
                            mRootView.confirmReceiptFailed(json.getMsg());
                        }
                    }
                });
    }


    /**
     * A refresh always asks for page 1 without touching pageNum yet; hasLoadingView is true only
     * for a non-refresh request of the first page.
     */
    public void requestRecords(final boolean refresh) {
        final int requestPage = refresh ? 1 : pageNum;
        final boolean hasLoadingView = refresh ? false : (pageNum == 1);
        mModel.getConvertRecords(buildPageParams(requestPage, pageSize)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<PageBean<ConvertRecord>>>(application, errorHandler, mRootView, hasLoadingView) {

                    @Override
                    public void onNext(BaseJson<PageBean<ConvertRecord>> posts) {
                        handleResult(posts);
                    }

                    public void handleResult(BaseJson<PageBean<ConvertRecord>> posts) {
                        if (posts.isSuccess()) {
                            // The page counter and list are reset only once the refresh reply
                            // succeeds, so a failed refresh keeps the old rows and paging
                            // position.
                            if (refresh) {
                                pageNum = 1;
                                records.clear();
                            }
                            PageBean<ConvertRecord> firmList = posts.getData();
                            List<ConvertRecord> list = firmList.getListData();
                            records.addAll(list);
                            //notify ui
                            adapter.notifyDataSetChanged();
                            //no more data
                            if (firmList.getPageTotal() > pageNum && records.size() > 0) {
                                pageNum += 1;
                                mRootView.noMore(false);
                            } else {
                                mRootView.noMore(true);
                            }

                            // pageNum still being 1 here means no further page was found; e.g. a
                            // first load with pageTotal 0 and an empty page leaves pageNum 1 and
                            // shows the empty state.
                            if (pageNum == 1 && !refresh && list.size() <= 0) {
                                mRootView.noData();
                            }
                        } else {
                            // A failed reply shows the empty state only for the initial
                            // non-refresh load.
                            if (pageNum == 1 && !refresh) {
                                mRootView.noData();
                            }
                        }
                        // Runs after both outcomes, but only when onNext is reached; stream errors
                        // go to ErrorSubscriber instead.
                        mRootView.loadFinish();
                    }
                });
    }

    /**
     * Drops the injected references after the base cleanup.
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
     * Wraps the shared records list in the adapter and installs it; any item click, whatever its
     * viewType, confirms receipt of records at that position.
     */
    public void initAdapter() {
        RecyclerView recyclerView = mRootView.getRecyclerView();
        adapter = new ConvertRecordAdapter(records);
        adapter.setItemClickListener(new ConvertRecordAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                ConvertRecord record = records.get(position);
                confirmReceipt(record);
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
