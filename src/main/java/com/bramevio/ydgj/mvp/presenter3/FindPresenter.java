/*
 * Drives a paged list of find items plus a banner strip for its view. loadFindItems builds the
 * adapter over a presenter-owned items list on its first call. Each call then fetches banners on
 * an IO thread, hands them to the main thread, and chains into the request for the current page.
 * Page results arrive on the main thread, are appended to items, advance page, and tell the view
 * whether more pages or any data exist. page, items and isFirstLoad persist across calls, so a
 * refresh resets the first two before the next request.
 */
package com.bramevio.ydgj.mvp.presenter3;

import android.app.Application;
import android.view.View;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.find.FindContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.find.BannerBean;
import com.bramevio.ydgj.mvp.model.api.entity.find.FindItemBean;
import com.bramevio.ydgj.mvp.view.adapter.find.FindItemAdapter;
import framework.rx.ErrorSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FindPresenter extends com.jess.arms.mvp.BasePresenter<FindContract.Model, FindContract.View2> {
    /**
     * Passed to the ErrorSubscriber of each request and cleared in onDestroy.
     */
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.AppManager appManager;

    public FindPresenter(FindContract.Model model, FindContract.View2 rootView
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

    List<FindItemBean> items;
    FindItemAdapter adapter;

    /**
     * Next page to request, starting at 1; it only moves forward after a successful response.
     */
    int page = 1;
    /**
     * Read when each subscriber is created, so setting it false later affects only subsequent
     * requests.
     */
    boolean isFirstLoad = true;
    public void loadFindItems(boolean refresh) {
        // The list and adapter are created once and reused, so later pages append to the same
        // rows.
        if (adapter == null) {
            items = new ArrayList<>();
            adapter = new FindItemAdapter(items);
            mRootView.setAdapter(adapter);
            adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, Object data, int position) {
                    // position indexes items directly, which relies on the adapter having been
                    // built from items.
                    mRootView.showFindItemPosition(items.get(position).getId(), 2);
                }
            });
        }

        // Refresh empties the list and notifies the adapter before page 1 is requested, so stale
        // rows never mix with the fresh first page.
        if (refresh) {
            page = 1;
            items.clear();
            adapter.notifyDataSetChanged();
        }

        // Banners are shown as soon as they arrive, then the current page of items is requested
        mModel.getBanners()
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<BaseJson<List<BannerBean>>, Observable<BaseJson<PageBean<FindItemBean>>>>() {
                    @Override
                    public Observable<BaseJson<PageBean<FindItemBean>>> call(BaseJson<List<BannerBean>> bannerBeans) {
                        // Banners reach the view through their own main-thread subscription, so
                        // they appear without waiting for the items request; they are requested
                        // again on every call, including loads of later pages.
                        rx.Observable.just(bannerBeans).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<BaseJson<List<BannerBean>>>() {
                                    @Override
                                    public void call(BaseJson<List<BannerBean>> bannerBeanJson) {
                                        if (bannerBeanJson.isSuccess()) {
                                            mRootView.showBanners(bannerBeanJson.getData());
                                        }
                                    }
                                });
                        // page is read here, on the IO thread, once the banner response has
                        // arrived.
                        return mModel.getFindItems(page);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<PageBean<FindItemBean>>>(application, errorHandler, mRootView, isFirstLoad) {
                    @Override
                    public void onNext(BaseJson<PageBean<FindItemBean>> itemBeanBaseJson) {
                        if (itemBeanBaseJson.isSuccess()) {
                            // With pageTotal 3, loading page 3 moves page to 4, and 4 > 3 reports
                            // no more; after page 1, page is 2, and 2 > 3 is false.
                            page++;
                            mRootView.noMore(page > itemBeanBaseJson.getData().getPageTotal());

                            // A null or empty page leaves items unchanged; the empty state is then
                            // judged on the whole accumulated list.
                            if (itemBeanBaseJson.getData().getListData() != null && itemBeanBaseJson.getData().getListData().size() > 0) {
                                items.addAll(itemBeanBaseJson.getData().getListData());
                                adapter.notifyDataSetChanged();
                            }
                            if (items.size() == 0) {
                                mRootView.noData();
                            } else {
                                mRootView.hasData();
                            }
                        } else {
                            // A failed response leaves page unchanged, so the next call asks for
                            // the same page again.
                            mRootView.showMessage(itemBeanBaseJson.getMsg());
                        }
                        isFirstLoad = false;
                    }
                });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter holds none of these once destroyed.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
