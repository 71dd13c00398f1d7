/*
 * Loads a paged drug list for a keyword or a category id into one list that backs a DrugAdapter
 * handed to the view. loadDrugs either resets paging and requests page 1, or requests the next
 * page, appending each response and advancing currentPage while the server reports more pages.
 * After each page, updateBasketDrugs passes the list through the model's merge with the cached
 * selected drugs. Item taps open the tapped drug's detail screen, subject to a click throttle.
 */
package com.bramevio.ydgj.mvp.drughouse.presenter;

import android.app.Application;
import android.view.View;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.drughouse.DrugSearchListContract;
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

public class SearchDrugPresenter2 extends com.jess.arms.mvp.BasePresenter<DrugSearchListContract.DrugSearchListModel, DrugSearchListContract.DrugSearchListView> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private com.jess.arms.base.AppManager appManager;
    private ImageLoader imageLoader;
    private Application application;

    private DrugAdapter drugAdapter;

    /**
     * Page count from the last response; reset to 0 on refresh.
     */
    private int totalPages;
    /**
     * Next page to request, starting at 1; advanced only after a response reports more pages.
     */
    private int currentPage = 1;
    private int categoryPosition;
    /**
     * Makes only the very first refresh send update=false to the model; later refreshes send true.
     */
    private boolean firstLoad = true;

    private List<SearchDrug.DataBean.ListDataBean> drugList = new ArrayList<SearchDrug.DataBean.ListDataBean>();

    public SearchDrugPresenter2(DrugSearchListContract.DrugSearchListModel model, DrugSearchListContract.DrugSearchListView rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler handler,
                                Application application, ImageLoader imageLoader, com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        // categoryPosition still holds its default 0 here; the adapter gets the real value through
        // setCategoryPosition after each load.
        drugAdapter = new DrugAdapter(drugList, categoryPosition);
        mRootView.setAdapter(drugAdapter);

        drugAdapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The index comes from the click position, so drugList must still match the rows
                // the adapter shows.
                if (ClickThrottle.isClickAllowed())
                    mRootView.toDetail(drugList.get(position));
            }
        });

    }

    /**
     * 获取药品列表数据
     * @param categoryPosition 分类列表的位置
     * @param keyword 搜索的关键字
     * @param sortId 药品分类的id
     * @param refresh 刷新还是加载更多
     */
    public void loadDrugs(final int categoryPosition, String keyword, String sortId, final boolean refresh) {
        this.categoryPosition = categoryPosition;
        // A refresh empties the list and notifies the adapter right away, before any request, so
        // old rows disappear even when no request goes out.
        if(refresh) {
            currentPage = 1;
            totalPages = 0;
            drugList.clear();
            drugAdapter.notifyDataSetChanged();
        }

        boolean update = refresh;
        // Example: first refresh gives update false and clears firstLoad; a second refresh gives
        // update true; any load-more call gives update false.
        if (refresh && firstLoad) {
            firstLoad = false;
            update = false;
        }

        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(AppCache.getUserMessage().getId()));
        map.put("drugstoreId", String.valueOf(AppCache.getShopDetail().getId()));

        // With both keyword and sortId blank no request is made; on a refresh the list has already
        // been cleared by this point.
        if(FormatUtils.isBlank(keyword) && FormatUtils.isBlank(sortId))
            return;
        if (!FormatUtils.isBlank(keyword))
            map.put("searchValue", keyword);
        if (!FormatUtils.isBlank(sortId))
            map.put("drugSortId", sortId);

        map.put("pageNum", String.valueOf(currentPage));
        map.put("pageSize", "10");
        // The signature covers every entry put so far, including pageNum and pageSize; token is
        // added after signing and is not part of the signed input.
        map.put("sign", SignUtils.sign(map, AppCache.getUserMessage().getToken()));
        map.put("token", AppCache.getUserMessage().getToken());

        mModel.loadSearchDrugs(map, update).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // refresh selects the full-screen loading indicator, otherwise the view's
                        // load-more indicator; doAfterTerminate below closes the matching one.
                        if (refresh)
                            mRootView.showLoading();
                        else
                            mRootView.startLoadMore();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (refresh)
                            mRootView.hideLoading();
                        else
                            mRootView.endLoadMore();
                    }
                }).compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<SearchDrug>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(SearchDrug drugs) {
                        // A status of 100001 skips the response: no list, page counter or
                        // empty-state change is made.
                        if (Integer.parseInt(drugs.status) == 100001) {
                            return;
                        }
                        totalPages = drugs.getData().getPageTotal();
                        drugList.addAll(drugs.getData().getListData());
                        //药品列表和已选药品列表数据统一
                        updateBasketDrugs(AppCache.getUpdateDrugs());
                        drugAdapter.setCategoryPosition(categoryPosition);
                        // The view then receives only this page's entries, after updateBasketDrugs
                        // already gave it the whole merged list.
                        mRootView.setBasketDrugs(drugs.getData().getListData());
                        drugAdapter.notifyDataSetChanged();

                        //记录当前已经请求到的页数
                        if (totalPages > currentPage) {
                            mRootView.noMoreData(false);
                            currentPage++;
                        } else {
                            mRootView.noMoreData(true);
                        }
                        // Checks the whole accumulated list, so the empty state shows only when no
                        // page so far returned entries.
                        if(drugList.size()==0)
                            mRootView.queryNoneOrder();
                        else
                            mRootView.queryHaveOrder();

                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 统一数据
     * @param list 已选药品列表
     */
    public void updateBasketDrugs(List<UpdateDrugs> list) {
        // drugList now refers to whatever list mergeSearchDrugs returns; later appends and click
        // lookups use that list.
        drugList = mModel.mergeSearchDrugs(list, drugList);
        mRootView.setBasketDrugs(drugList);
        drugAdapter.setCategoryPosition(categoryPosition);
        drugAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
