/*
 * Shows a paged, searchable list of training items for the cached user and shop. The constructor
 * wires a TrainAdapter over the trainItems list to the view's RecyclerView, and a tapped row opens
 * its detail. requestData keeps pageNum as the next page to fetch: it resets to 1 on refresh or
 * reload, the list is cleared only when the new first page arrives, and the counter advances while
 * pages remain. markAnswered updates one listed item in place after its exercise is answered.
 */
package com.bramevio.ydgj.mvp.presenter2;

import android.app.Application;
import android.view.View;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.train.TrainItemContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainItem;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.items.TrainAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.SignUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TrainItemListPresenter extends com.jess.arms.mvp.BasePresenter<TrainItemContract.Model, TrainItemContract.View2> {
    /**
     * The adapter is built over this same list object, so it is only mutated in place and then
     * followed by notifyDataSetChanged.
     */
    private List<TrainItem> trainItems = new ArrayList<>();
    private TrainAdapter adapter;

    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.AppManager appManager;
    /**
     * pageNum is the page sent in the next request. It starts at 1, returns to 1 on refresh or
     * reload, and goes up by one after each successful page that is not the last.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    public TrainItemListPresenter(TrainItemContract.Model model, TrainItemContract.View2 rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler,
                                  Application application, ImageLoader imageLoader, com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

        // The list is created before the adapter because the adapter takes it in its constructor.
        adapter = new TrainAdapter(trainItems);
        adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int viewType, Object data, int position) {
                // The click position indexes trainItems directly, which relies on the adapter
                // showing this list in order.
                mRootView.gotoTrainDetail(trainItems.get(position));
            }
        });
        // mRootView is already usable here because super(model, rootView) ran first.
        mRootView.getRecyclerView().setAdapter(adapter);
    }


    /**
     * The key "serachContent" is sent exactly as spelled, and only when the search text is not
     * blank. pageNum is read at call time, after requestData has reset it.
     */
    private Map<String, String> buildParams(String searchContent) {
        String userId = "" + AppCache.getUserMessage().getId();
        String shopId = "" + AppCache.getShopDetail().getId();
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("drugstoreId", shopId);
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);
        if (!FormatUtils.isBlank(searchContent))
            params.put("serachContent", searchContent);
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    /**
     * Ids of 0 or below are ignored. Otherwise the first item with a matching id is marked
     * answered and gets the score. The list is redrawn even when no item matches.
     */
    public void markAnswered(int trainingId, int score) {
        if(trainingId > 0) {
            for (TrainItem trainItem : trainItems) {
                if (trainItem.getId() == trainingId) {
                    trainItem.setIsAnswered(1);
                    trainItem.setCloudCoin(score);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * showLoading is true only on the first page when this is not a plain refresh. Initial load
     * (false, false) gives true, a pull refresh (true, false) gives false, a reload (false, true)
     * gives true, and a request for page 3 gives false.
     */
    public void requestData(final boolean refresh, boolean reload, String searchContent) {
        if (refresh || reload) pageNum = 1;
        final boolean showLoading = pageNum == 1 && (!refresh || reload);
        mModel.getTrainItems(buildParams(searchContent),true).subscribeOn(Schedulers.io())
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<PageBean<TrainItem>>>(application, errorHandler, mRootView, showLoading) {
                    @Override
                    public void onNext(BaseJson<PageBean<TrainItem>> jsons) {
                        if (jsons.isSuccess()) {
                            PageBean<TrainItem> pageBean = jsons.getData();
                            List<TrainItem> datas = pageBean.getListData();
                            // Old rows are cleared only when new data arrives, so the previous
                            // list stays visible during a refresh.
                            if (refresh || reload) trainItems.clear();
                            trainItems.addAll(datas);
                            adapter.notifyDataSetChanged();
                            // Paging stops at the last page or at an empty page. For example, with
                            // pageTotal 3, a full page 1 moves pageNum to 2 and reports that more
                            // exist, while page 3 reports noMore(true).
                            if (pageNum < pageBean.getPageTotal() && datas.size() > 0) {
                                pageNum++;
                                mRootView.noMore(false);
                            } else {
                                mRootView.noMore(true);//提示没有更多
                            }
                            // pageNum is still 1 here only when no increment happened, so an empty
                            // first page shows the no-data state unless it came from a refresh.
                            if (!refresh && pageNum == 1 && datas.size() == 0) mRootView.noData();
                            else {
                                mRootView.hasData();
                            }
                        } else if (!refresh && pageNum == 1) {
                            mRootView.noData();
                        }
                        // loadFinish runs after both the success and the failure branch of onNext.
                        mRootView.loadFinish();
                    }
                });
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
