/*
 * Pages through drug search results for a category or search text and keeps them in a list shared
 * with a DrugAdapter. The constructor creates the adapter over drugList and gives it to the view.
 * loadDrugs then resets or continues paging, signs a request built from the cached user and shop,
 * and appends each returned page to drugList before notifying the adapter. pageNum, pageTotal and
 * position carry state from one call to the next, and basket changes cached in AppCache are merged
 * into the list through the model after every page.
 */
package com.bramevio.ydgj.mvp.drughouse.presenter;

import android.app.Application;
import android.view.View;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.drughouse.DrugSearchContract;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.SearchDrug;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.UpdateDrugs;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.DrugAdapter;
import framework.rx.ErrorSubscriber;
import framework.tools.utils.ClickThrottle;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.SignUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class SearchDrugPresenter extends com.jess.arms.mvp.BasePresenter<DrugSearchContract.DrugSearchModel, DrugSearchContract.DrugSearchView> {
    private List<SearchDrug.DataBean.ListDataBean> drugList = new ArrayList<>();
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.AppManager appManager;
    private DrugAdapter adapter;
    private int pageNum = 1; // 当前请求页
    private int pageTotal;
    /**
     * Category position last passed to loadDrugs, handed to the adapter each time the list is
     * refreshed; it is still 0 when the constructor builds the adapter.
     */
    private int position;
    /**
     * True until the first refresh, which is sent with shouldReload false.
     */
    private boolean firstLoad = true;

    public SearchDrugPresenter(DrugSearchContract.DrugSearchModel model, DrugSearchContract.DrugSearchView rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application, ImageLoader imageLoader, com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

        adapter = new DrugAdapter(drugList, position);
        mRootView.setAdapter(adapter);

        adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                if (ClickThrottle.isClickAllowed()) {
                    // This position is the clicked item's index from the listener, not the
                    // category field of the same name.
                    mRootView.toDetail(drugList.get(position));
                }
            }
        });
    }


    public void loadDrugs(final int position, String searchValue, String drugSortId, final boolean isRefresh) {
        this.position = position;
        // shouldReload is true only for a refresh after the first one: the first refresh turns it
        // off below, and load-more calls pass false.
        boolean shouldReload = isRefresh;
        // The refresh reset happens before the blank check. A refresh with blank search text and
        // sort id therefore leaves an empty list and sends no request.
        if (isRefresh) {
            pageNum = 1;
            pageTotal = 0;
            drugList.clear();
            adapter.notifyDataSetChanged();
            mRootView.clearBasketDrugs();
        }
        if (isRefresh && firstLoad) {
            shouldReload = false;
            firstLoad = false;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppCache.getUserMessage().getId() + "");
        map.put("drugstoreId", AppCache.getShopDetail().getId() + "");

        // firstLoad has already been cleared at this point, so an early return still uses up the
        // first-load case.
        if (FormatUtils.isBlank(searchValue) && FormatUtils.isBlank(drugSortId)) {
            return;
        } else {
            if (!FormatUtils.isBlank(searchValue))
                map.put("searchValue", searchValue);
            if (!FormatUtils.isBlank(drugSortId))
                map.put("drugSortId", drugSortId);
        }
        // pageNum is the page to fetch next; each page holds ten items.
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        String sign = SignUtils.sign(map, AppCache.getUserMessage().getToken());
        map.put("sign", sign);
        map.put("token", AppCache.getUserMessage().getToken());
        // The doOnSubscribe action runs on the scheduler named by the subscribeOn that follows
        // it, which here is the main thread. It shows the loading or load-more indicator, and
        // the doAfterTerminate action hides it again once the request finishes.
        mModel.loadDrugs(map, shouldReload).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (isRefresh)
                            mRootView.showLoading();
                        else mRootView.startLoadMore();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (isRefresh)
                            mRootView.hideLoading();
                        else mRootView.endLoadMore();
                    }
                }).compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView)).
                subscribe(new ErrorSubscriber<SearchDrug>(application, errorHandler, mRootView) {

                    @Override
                    public void onNext(SearchDrug data) {
                        // status must be numeric text for parseInt. A 100001 response leaves the
                        // list and paging unchanged.
                        if (Integer.parseInt(data.status) != 100001) {
                            pageTotal = data.getData().getPageTotal();
                            drugList.addAll(data.getData().getListData());
                            // Cached basket edits are merged into the whole list, and the view
                            // receives the merged list. After that it receives only the page
                            // fetched now.
                            updateBasketDrugs(AppCache.getUpdateDrugs());
                            adapter.setCategoryPosition(position);
                            mRootView.setBasketDrugs(data.getData().getListData());
                            adapter.notifyDataSetChanged();
                            // Example: with pageTotal 3, pages 1 and 2 move pageNum to 2 and 3 and
                            // keep load-more on. Page 3 finds 3 > 3 false, reports no more data
                            // and leaves pageNum at 3.
                            if (pageTotal > pageNum) {
                                mRootView.noMoreData(false);
                                pageNum++;
                            } else {
                                mRootView.noMoreData(true);
                            }
                            if (drugList.size() == 0) {
                                mRootView.queryNoneOrder();
                            } else {
                                mRootView.queryHaveOrder();
                            }
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    public void updateBasketDrugs(List<UpdateDrugs> updateDrugs) {
        // drugList is replaced by the list the model returns, so later pages append to that
        // returned list.
        drugList = mModel.mergeDrugs(updateDrugs, drugList);
        mRootView.setBasketDrugs(drugList);
        adapter.setCategoryPosition(position);
        adapter.notifyDataSetChanged();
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
     * Returns the field itself, so callers see and can change the presenter's live list.
     */
    public List<SearchDrug.DataBean.ListDataBean> getDrugList() {
        return drugList;
    }
}
