/*
 * Shows a paged list of records, grouped by year and month under sticky headers, and opens a
 * record's details when it is tapped. The presenter owns recordList, which the adapter, the header
 * callbacks and the click handler all read. requestRecords appends each page to that list,
 * clearing it first on a refresh, and moves pageNum forward while more pages remain. dateTitles
 * gives each distinct year-month label a stable group index in the order the headers ask for them.
 * setupRecyclerView creates the adapter that onNext notifies, so it has to run before a request
 * succeeds.
 */
package com.bramevio.ydgj.mvp.exchange2;

import android.app.Application;
import android.view.View;

import com.jess.arms.base.AppManager;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.exchange.RecordListContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.exchange.RecordList;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.exchange.RecordListAdapter;
import framework.decor.StickyHeaderDecoration;
import framework.rx.ErrorSubscriber;
import framework.tools.utils.ClickThrottle;
import framework.tools.utils.DateFormatUtils;
import framework.tools.utils.SignUtils;
import log.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExchangeRecordPresenter2 extends BasePresenter<RecordListContract.Model, RecordListContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    private RecordListAdapter adapter;
    /**
     * The adapter is built over this same list instance, so it must only be changed in place with
     * clear and addAll, never reassigned.
     */
    private List<RecordList> recordList = new ArrayList<>();
    /**
     * 当前的页数
     */
    private int pageNum = 1;
    /**
     * 日期标签列表
     */
    private List<String> dateTitles = new ArrayList<>();
    /**
     * 标签
     */
    private StickyHeaderDecoration decoration;

    /**
     * The decoration is built once here; its callbacks read recordList and dateTitles lazily, at
     * the moment the RecyclerView draws.
     */
    @Inject
    public ExchangeRecordPresenter2(RecordListContract.Model model, RecordListContract.View2 rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        //标签
        decoration = new StickyHeaderDecoration.Builder(application.getApplicationContext())
                .setBackgroundColor(R.color.pinned_background_color)
                .setTextColor(R.color.text_black)
                .setTextSize(26)
                .setHeaderHeight(98)
                .setTextPaddingLeft(28)
                .setCallback(new StickyHeaderDecoration.SectionCallback() {
                    @Override
                    public String getGroupName(int i) {
                        // The header text for a row is that row's extract time formatted as year
                        // and month; i must be a valid index into recordList.
                        return DateFormatUtils.formatYearMonth(recordList.get(i).getExtractDatetime());
                    }

                    @Override
                    public long getGroupId(int position) {
                        // The logged line shows the position and its header title on every lookup.
                        String title = DateFormatUtils.formatYearMonth(recordList.get(position).getExtractDatetime());
                        Logger.log("position:" + position + "=" + title);
                        // Group ids follow the order in which titles are first seen. For example,
                        // if rows 0–2 fall in one month and row 3 in the previous month, the first
                        // month gets id 0 and the other gets 1. A title seen before returns its
                        // existing index. Nothing in this class clears dateTitles, so ids persist
                        // across refreshes.
                        int index = dateTitles.indexOf(title);
                        if (index == -1) {
                            dateTitles.add(title);
                        }
                        // After an add, the new title sits at the end of the list, so its index is
                        // size() - 1.
                        return index == -1 ? dateTitles.size() - 1 : index;
                    }
                })
                .build();
    }

    /**
     * 封装公共参数
     */
    private Map<String, String> buildParams(int pageNum, int pageSize) {
        // The sign covers userId, pageNum and pageSize, keyed with the token; the token is added
        // afterwards and is not signed.
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + AppCache.getUserMessage().getId());
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        //签名
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        //token
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    /**
     * Unless this is a refresh, the request asks for pageNum, which after any success holds the
     * next page still to load.
     */
    public void requestRecords(boolean refresh) {
        // A refresh always requests the first page; pageNum is reset only once it succeeds.
        final int requestPage = refresh ? 1 : pageNum;
        // The loading indicator is requested only for the very first plain load (pageNum still 1,
        // not a refresh); later pages and pull-to-refresh pass false.
        boolean showLoading = pageNum == 1 && !refresh;
        // Pages hold 30 records. Failures are retried up to three times, two seconds apart, and
        // any final error is shown in a snackbar before the subscriber sees it.
        mModel.getRecordList(buildParams(requestPage, 30))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> UiUtils.SnackbarText(throwable.getMessage()))
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<PageBean<RecordList>>>(application, errorHandler, mRootView, showLoading) {
                    @Override
                    public void onNext(BaseJson<PageBean<RecordList>> data) {
                        // An unsuccessful response leaves the list and pageNum unchanged.
                        // loadCompleted at the end runs after every onNext, successful or not.
                        if (data.isSuccess()) {
                            PageBean<RecordList> pageBean = data.getData();
                            if (refresh) {
                                // Clearing before addAll makes the fetched first page replace the
                                // old rows instead of being appended to them.
                                pageNum = 1;
                                recordList.clear();
                            }
                            List<RecordList> records = pageBean.getListData();
                            recordList.addAll(records);
                            adapter.notifyDataSetChanged();
                            //是否更新页数
                            if (pageNum < pageBean.getPageTotal()) {
                                // With a pageTotal of 3: a refresh loads page 1 and pageNum
                                // becomes 2; the next load fetches page 2 and pageNum becomes 3;
                                // loading page 3 leaves it at 3 and reports that there is no more.
                                // When pageNum is not below pageTotal (including a pageTotal of
                                // 0), it stays as it is.
                                pageNum++;
                                mRootView.noMore(false);
                            } else {
                                mRootView.noMore(true);
                            }
                            // If pageTotal is above 1, pageNum has already moved past 1 by this
                            // point, so the empty check runs only when the first page is also the
                            // last one.
                            if (pageNum == 1) {
                                // The empty state is shown on the initial load but not after a
                                // refresh; after a refresh the cleared, empty list is displayed
                                // instead.
                                if (!refresh && records.size() == 0) {
                                    mRootView.noData();
                                }
                            }
                        } else if (pageNum == 1) {
                            // A failed response while still on the first page shows the empty
                            // state, again only on an initial load.
                            if (!refresh) {
                                mRootView.noData();
                            }
                        }
                        //加载完毕
                        mRootView.loadCompleted();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base teardown. The adapter, the decoration and
        // recordList are kept.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 配置列表
     */
    public void setupRecyclerView() {
        //RecyclerView
        adapter = new RecordListAdapter(recordList);
        // The adapter and decoration are attached on every call, so calling this twice adds the
        // decoration a second time.
        mRootView.getRecyclerView().setAdapter(adapter);
        mRootView.getRecyclerView().addItemDecoration(decoration);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int pos) {
                if (ClickThrottle.isClickAllowed()) {
                    // pos indexes recordList directly, which matches the adapter's rows because
                    // both use the same list.
                    mRootView.toDetail(recordList.get(pos));
                }
            }
        });
    }
}
