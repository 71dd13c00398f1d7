/*
 * Pages the notice list for the current user and shop into a NoticeAdapter that is kept in this
 * presenter and handed to the view. loadNotices builds signed request parameters for the current
 * page, fetches on the io thread with retries, and appends each successful page to noticeList on
 * the main thread. pageNum is the cursor shared between calls. A refresh resets it to 1 and
 * empties the list first.
 */
package com.bramevio.ydgj.mvp.presenter3;

import android.app.Application;
import android.view.View;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract2.NoticeContract;
import com.bramevio.ydgj.mvp.model.api.entity.mine.NoticeListMsg;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.NoticeAdapter;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoticePresenter extends com.jess.arms.mvp.BasePresenter<NoticeContract.Model, NoticeContract.View2> {

    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.AppManager appManager;
    /**
     * Backing list of noticeAdapter; items are added and cleared in place so the adapter keeps the
     * same reference.
     */
    private List<NoticeListMsg.Data.ListDataBean> noticeList= new ArrayList<>();
    private NoticeAdapter noticeAdapter;
    /**
     * Page to request next; it only advances after a response with a success status, so a failed
     * page is asked for again on the next load.
     */
    private int pageNum=1;
    private int totalPages=-1;

    public NoticePresenter(NoticeContract.Model model, NoticeContract.View2 rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application, ImageLoader imageLoader, com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * The request carries a fixed page size of 10. AppCache.getUserMessage() is dereferenced, so a
     * logged-in user must be cached before this is called.
     */
    private Map<String, String> buildNoticeParams(int pageIndex) {
        ShopDetailMsg shopDetail = AppCache.getShopDetail();

        String shopId;
        if (shopDetail != null) {
            shopId="" + shopDetail.getId();
        } else {
            // With no cached shop, the drugstoreIds parameter is sent as an empty string rather
            // than left out.
            shopId="";
        }
        Map<String, String> map = new HashMap<>();

        map.put("userId", com.jess.arms.utils.DataHelper.getStringSF(application, "userId"));
        map.put("drugstoreIds", shopId);
        map.put("pageNum", "" +pageIndex);
        map.put("pageSize", "" + 10);
        // sign is computed while the map holds only the four query fields, so neither sign nor
        // token is in the map at that point.
        map.put("sign", SignUtils.sign(map, AppCache.getUserMessage().getToken()));
        map.put("token", AppCache.getUserMessage().getToken());
        return map;
    }

    public void loadNotices(boolean forRefresh){

        // The adapter and its click handler are created once, on the first load, and given to the
        // view once; later loads only change noticeList.
        if(noticeAdapter==null){
            noticeAdapter =new NoticeAdapter(noticeList);
            noticeAdapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, Object data, int position) {
                    NoticeListMsg.Data.ListDataBean dataBean=noticeList.get(position);
                    // The item is marked read locally and redrawn before the detail is opened; no
                    // request is sent here.
                    dataBean.setIsRead(1);

                    noticeAdapter.notifyDataSetChanged();
                    mRootView.showNoticeDetail(""+dataBean.getId());
                }
            });
            mRootView.setAdapter(noticeAdapter);
        }

        if(forRefresh){
            // Resetting and clearing before the request means the view is empty while page 1
            // loads.
            pageNum = 1;
            noticeList.clear();
            noticeAdapter.notifyDataSetChanged();
        }

        Map<String, String> noticeParams = buildNoticeParams(pageNum);
        mModel.getNoticeList(noticeParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<NoticeListMsg>(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(NoticeListMsg msg) {


                        // Only a status of "000000" counts as success; any other status shows
                        // msg.msg and leaves the list and pageNum unchanged.
                        if (msg.status.equals("000000")) {
                            List<NoticeListMsg.Data.ListDataBean> dataBeanList = msg.data.getListData();

                            totalPages=msg.data.getPageTotal();
                            pageNum++;

                            // Compares against the already incremented page; for example, with 3
                            // pages, after loading page 3 pageNum is 4 and 4 > 3 reports no more.
                            mRootView.noMore(pageNum > msg.data.getPageTotal());
                            if (dataBeanList.size() > 0) {


                                noticeList.addAll(dataBeanList);
                                noticeAdapter.notifyDataSetChanged();
                            }

                            // Only reached when no pages have added any item, so an empty later
                            // page does not trigger noData.
                            if (noticeList.size() <= 0) {
                                mRootView.noData();

                            }
                        } else {

                            mRootView.showMessage(msg.msg);
                        }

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
