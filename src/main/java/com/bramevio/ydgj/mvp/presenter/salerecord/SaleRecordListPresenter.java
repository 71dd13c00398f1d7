/*
 * Loads the current user's sale records page by page for a list screen and keeps them in one list
 * that backs the list adapter. loadRecords(true) resets paging and empties that list, while
 * loadRecords(false) asks for the next page. Both sign the paging request with the cached user,
 * run it on an IO thread and handle the reply on the main thread. A reply appends its page,
 * creates the adapter and its click handler once, and advances pageNum while pages remain. It also
 * tells the view whether more data exists and whether the list is empty.
 */
package com.bramevio.ydgj.mvp.presenter.salerecord;

import android.app.Application;
import android.view.View;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.salerecord.SaleRecordListContract;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.RecordDataBean;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.RecordItem;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.RecordListAdapter;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SaleRecordListPresenter extends BasePresenter<SaleRecordListContract.Model, SaleRecordListContract.View2> {
    private RxErrorHandler errorHandler;

    private AppManager appManager;
    private ImageLoader imageLoader;

    private Application application;

    /**
     * True until the first reply with record data creates the adapter. A refresh does not reset
     * it, so the adapter and its click listener are set up only once.
     */
    private boolean isFirstPage = true;

    /**
     * The adapter shares this list, so it is cleared and appended in place and never reassigned.
     */
    private List<RecordItem.ListDataBean> records = new ArrayList<>();

    private int pageSize = 10;
    /**
     * The 1-based page the next request asks for. It is set back to 1 on refresh and raised only
     * when the reply reports more pages.
     */
    private int pageNum = 1;
    private int totalPages;
    /**
     * Starts true and is cleared by the first loadRecords(true) before it subscribes; showLoading
     * in doOnSubscribe runs only while it is still true.
     */
    private boolean isRefresh = true;
    private RecordListAdapter adapter;

    public SaleRecordListPresenter(SaleRecordListContract.Model model, SaleRecordListContract.View2 rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public void loadRecords(final boolean refresh) {
        // A refresh restarts at page 1 and empties the list. An existing adapter is notified right
        // away, so old rows are not shown while the request runs.
        if (refresh) {
            pageNum = 1;
            records.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            totalPages = 0;
        }

        if (refresh && isRefresh) {
            isRefresh = false;
        }

        Map<String, String> params = new HashMap<>();
        params.put("userId", AppCache.getUserMessage().getId() + "");
        params.put("drugstoreId", AppCache.getDrugstoreId() + "");
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        // The signature covers userId, drugstoreId, pageNum and pageSize only, because the token
        // is put into the map after it is computed.
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());

        mModel.getSaleRecords(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (isRefresh) {
                            mRootView.showLoading();
                        }
                    }
                }).subscribeOn(Schedulers.immediate())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        timber.log.Timber.tag(TAG).d(throwable.getMessage());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    if (refresh) {
                        mRootView.hideLoading();
                    } else if (!refresh) {
                        mRootView.endLoadMore();
                    }
                })
                .subscribe(new ErrorSubscriber<RecordDataBean>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(RecordDataBean dataBean) {
                        handleRecords(dataBean);
                    }

                    public void handleRecords(RecordDataBean dataBean) {
                        // A non-numeric status throws NumberFormatException here. The value 100001
                        // goes to tokenFailure and leaves the list and paging untouched.
                        int status = Integer.parseInt(dataBean.status);
                        if (status == 100001) {
                            mRootView.tokenFailure();
                        } else if (dataBean.getRecordItem() != null) {
                            totalPages = dataBean.getRecordItem().getPageTotal();
                            // Pages are appended, so a load-more after page 1 adds to the rows
                            // already shown.
                            records.addAll(dataBean.getRecordItem().getListData());
                            if (isFirstPage) {
                                isFirstPage = false;
                                adapter = new RecordListAdapter(records);
                                mRootView.setAdapter(adapter);
                                adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener<RecordItem.ListDataBean>() {
                                    @Override
                                    public void onItemClick(View view, int position, RecordItem.ListDataBean t, int type) {
                                        mRootView.toSaleRecordDetail(t);
                                    }
                                });
                            }
                            adapter.notifyDataSetChanged();

                            // Example: with a page total of 3, the replies for pages 1 and 2
                            // report more data and raise pageNum to 2, then 3. The reply for page
                            // 3 reports no more data, and pageNum stays at 3.
                            if (totalPages > pageNum) {
                                mRootView.noMoreData(false);
                                pageNum++;
                            } else if (totalPages <= pageNum) {
                                mRootView.noMoreData(true);
                            }

                            // This is checked after appending, so an empty later page still counts
                            // as having records if earlier pages had rows.
                            if (records.size() == 0) {
                                mRootView.queryNoneRecord();
                            } else {
                                mRootView.queryHaveRecord();
                            }

                            timber.log.Timber.tag(TAG).d(totalPages + "+" + pageNum);

                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }
}
