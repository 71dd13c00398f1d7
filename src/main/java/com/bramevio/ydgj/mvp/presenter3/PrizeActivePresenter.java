/*
 * Loads a paged list of prize activities into the view's list. loadPrizes builds the adapter and
 * its click handling once, optionally resets paging, then requests the current page, bound to the
 * fragment's view lifecycle. Successful pages are appended to a shared items list and advance
 * page, and the view is told whether more pages or any data exist. Clicking an entry opens the
 * lottery screen only for entries with status 3.
 */
package com.bramevio.ydgj.mvp.presenter3;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.bramevio.ydgj.mvp.contract2.PrizeActiveContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.PrizeActiveBean;
import com.bramevio.ydgj.mvp.view.activity.LotteryActivity;
import com.bramevio.ydgj.mvp.view.adapter.PrizeActiveAdapter;
import framework.rx.ErrorSubscriber;

import java.util.ArrayList;
import java.util.List;

public class PrizeActivePresenter extends com.jess.arms.mvp.BasePresenter<PrizeActiveContract.Model, PrizeActiveContract.View2> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.AppManager appManager;

    public PrizeActivePresenter(PrizeActiveContract.Model model, PrizeActiveContract.View2 rootView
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

    private List<PrizeActiveBean> items;
    private PrizeActiveAdapter adapter;
    /**
     * Captured by each new ErrorSubscriber when it is created, so clearing it affects only later
     * requests.
     */
    private boolean isFirstLoad = true;
    /**
     * Next page to request, starting at 1.
     */
    private int page = 1;

    public void loadPrizes(boolean refresh) {

        if (adapter == null) {
            items = new ArrayList<>();
            adapter = new PrizeActiveAdapter(items);
            mRootView.setAdapter(adapter);
            adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, Object data, int position) {
                    // data is cast without a check, so the adapter must pass PrizeActiveBean items
                    // to the listener.
                    PrizeActiveBean item = (PrizeActiveBean)data;
                    if (item.getStatus() == 3) {
                        // The intent is built with the application context but started from the
                        // host activity; the prize id travels under the "prizeId" extra.
                        Intent intent = new Intent(application, LotteryActivity.class);
                        intent.putExtra("prizeId", item.getId());
                        mRootView.getHostActivity().startActivity(intent);
                    } else {
                        mRootView.showMessage("活动已结束");
                    }
                }
            });
        }
        // Clearing before the request keeps refreshed results from being appended after old rows.
        if (refresh) {
            page = 1;
            items.clear();
            adapter.notifyDataSetChanged();
        }

        mModel.getPrizeActiveList(page)
                .compose(((LifecycleProvider<FragmentEvent>) mRootView).<BaseJson<PageBean<PrizeActiveBean>>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorSubscriber<BaseJson<PageBean<PrizeActiveBean>>>(application, errorHandler, mRootView, isFirstLoad) {
                    @Override
                    public void onNext(BaseJson<PageBean<PrizeActiveBean>> pageBeanBaseJson) {
                        if (pageBeanBaseJson.isSuccess()) {
                            page++;
                            // page is advanced first, so the comparison uses the next page number:
                            // with pageTotal 2, finishing page 2 gives 3 > 2, which signals no
                            // more.
                            mRootView.noMore(page > pageBeanBaseJson.getData().getPageTotal());
                            if (pageBeanBaseJson.getData().getListData() != null && pageBeanBaseJson.getData().getListData().size() > 0) {
                                items.addAll(pageBeanBaseJson.getData().getListData());
                                adapter.notifyDataSetChanged();
                            }
                            // Judged on the accumulated list, so an empty later page does not
                            // switch the view to the empty state.
                            if (items.size() == 0) {
                                mRootView.noData();
                            } else {
                                mRootView.hasData();
                            }
                        } else {
                            // A failure leaves page as it is, so the next call requests the same
                            // page.
                            mRootView.showMessage(pageBeanBaseJson.getMsg());
                        }
                        isFirstLoad = false;
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; the click handler reads application, so it must not fire
        // after this point.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
