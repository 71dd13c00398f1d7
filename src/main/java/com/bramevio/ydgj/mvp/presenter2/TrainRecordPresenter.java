/*
 * Presents the paged list of a user's training records, grouped under sticky month headers. The
 * constructor builds the adapter over the shared records list and a header decoration, then
 * attaches both to the view's recycler view. The decoration's callbacks format each record's
 * answer date as year and month and map each distinct month to a stable index in months. loadData
 * requests page 1 on refresh, or the stored pageNum otherwise. Its result handler resets, appends
 * and advances the paging state only after a successful response. The decoration reads records by
 * position, so it stays consistent only while records and the adapter change together.
 */
package com.bramevio.ydgj.mvp.presenter2;

import android.app.Application;
import android.view.View;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.contract.train.TrainRecordContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainRecord;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.train.TrainRecordAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import framework.decor.StickyHeaderDecoration;
import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;
import log.util.Logger;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TrainRecordPresenter extends com.jess.arms.mvp.BasePresenter<TrainRecordContract.Model, TrainRecordContract.View> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.AppManager appManager;

    /**
     * Backing list for both the adapter and the header callbacks. Only the result handler changes
     * it here, on the main thread.
     */
    private List<TrainRecord> records = new ArrayList<>();
    private TrainRecordAdapter adapter;
    private int pageNum = 1;
    private int pageSize = 10;

    private StickyHeaderDecoration decoration;
    /**
     * Month labels in first-seen order. A label's position in this list is the group id the
     * decoration uses.
     */
    private List<String> months = new ArrayList<>();

    public TrainRecordPresenter(TrainRecordContract.Model model, TrainRecordContract.View rootView,
                                    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, Application application, ImageLoader imageLoader,
                                    com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

        adapter = new TrainRecordAdapter(records);
        adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                mRootView.gotoTrainDetail(records.get(position));
            }
        });

        // application is dereferenced here, so construction needs a non-null Application. The
        // colors are passed as resource ids.
        decoration = new StickyHeaderDecoration.Builder(this.application.getApplicationContext())
                .setBackgroundColor(R.color.pinned_background_color)
                .setTextColor(R.color.text_black)
                .setTextSize(26)
                .setHeaderHeight(88)
                .setTextPaddingLeft(28)
                .setCallback(new StickyHeaderDecoration.SectionCallback() {
                    // Built from a pattern alone, so it formats with the default locale and time
                    // zone, and the month a record falls in follows the device settings.
                    DateFormat dateFormat = new SimpleDateFormat("yyyy年MM月");

                    @Override
                    public long getGroupId(int position) {
                        // The answer date is passed to Date(long), which reads it as milliseconds
                        // since the epoch.
                        Long time = records.get(position).getAnswerDate();
                        Date date = new Date(time);
                        String strTime = dateFormat.format(date);
                        Logger.log("position:" + position + "=" + strTime);
                        // The first time a month is seen, it is appended and its new index is
                        // returned, so a month keeps the same id on every call. The
                        // list is never cleared on refresh.
                        int index = months.indexOf(strTime);
                        if(index == -1) {
                            months.add(strTime);
                            index = months.size() - 1;
                        }
                        return index;
                    }

                    @Override
                    public String getGroupName(int position) {
                        // Uses the same formatter as getGroupId, so a header's text and its group
                        // id come from the same month string.
                        long time = records.get(position).getAnswerDate();
                        return dateFormat.format(new Date(time));
                    }
                })
                .build();

        mRootView.getRecyclerView().addItemDecoration(decoration);
        mRootView.getRecyclerView().setAdapter(adapter);
    }

    /**
     * Takes the page as a parameter rather than reading the field, so a refresh can ask for page 1
     * without touching pageNum before the response arrives. The signature covers userId,
     * drugstoreId, pageNum and pageSize, but not sign or token.
     */
    private Map<String, String> buildParams(int pageNum) {
        String userId = "" + AppCache.getUserMessage().getId();
        String drugstoreId = "" + AppCache.getShopDetail().getId();

        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("drugstoreId", drugstoreId);
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);

        String sign = SignUtils.sign(params, AppCache.getUserMessage().getToken());
        params.put("sign", sign);
        params.put("token", AppCache.getUserMessage().getToken());

        return params;
    }

    public void loadData(final boolean refresh) {
        // Example: with pageNum 3, a refresh requests page 1 while pageNum stays 3 until a
        // successful response resets it. A failed refresh leaves pageNum and records as they were.
        final int requestPage = refresh ? 1 : pageNum;

        // Reads the field, not requestPage, so only a non-refresh load while pageNum is still 1
        // asks for the loading indicator.
        boolean showLoading = pageNum == 1 && !refresh;
        // The request runs on the io scheduler, and failed subscriptions are retried through
        // RetryWithDelay(3, 2). Results arrive on the main thread, bound to the view's lifecycle,
        // so the handler can change records and the adapter directly.
        mModel.getTrainRecords(buildParams(requestPage))
                .subscribeOn(Schedulers.io())
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<PageBean<TrainRecord>>>(application, errorHandler, mRootView, showLoading) {
                    @Override
                    public void onNext(BaseJson<PageBean<TrainRecord>> result) {
                        handleResult(result);
                    }

                    public void handleResult(BaseJson<PageBean<TrainRecord>> result) {
                        if(result.isSuccess()) {
                            PageBean<TrainRecord> data = result.getData();
                            List<TrainRecord> list = data.getListData();

                            // The reset and the clear happen together, and only after success, so
                            // the list is replaced by page 1 and paging restarts from there.
                            if(refresh) {
                                pageNum = 1;
                                records.clear();
                            }
                            records.addAll(list);
                            adapter.notifyDataSetChanged();

                            // Example: after a refresh with pageTotal 2 and 10 items, pageNum
                            // moves from 1 to 2 and more is reported. An empty page, or reaching
                            // the total, reports no more.
                            if (pageNum < data.getPageTotal() && list.size() > 0) {
                                pageNum = pageNum + 1;
                                mRootView.noMore(false);
                            } else {
                                mRootView.noMore(true);
                            }

                            // Unlike the failure branch, this check also applies to refreshes. An
                            // empty page 1 never advances pageNum, so it shows the empty state.
                            if(pageNum == 1 && list.size() == 0) {
                                mRootView.noData();
                            } else {
                                mRootView.hasData();
                            }

                        } else {
                            // A failed response shows the empty state only for a non-refresh load
                            // at page 1.
                            if(!refresh && pageNum == 1) {
                                mRootView.noData();
                            }
                        }
                        // Reached on both branches of a delivered response.
                        mRootView.loadFinish();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so the destroyed presenter stops holding these objects.
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }
}
