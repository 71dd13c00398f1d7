/*
 * Drives a paged order list: it owns the orders shown by an OrderAdapter, loads pages from the
 * server and pushes order status changes. loadOrders first fetches the server time into a
 * SystemDate object shared with the adapter, then requests the page named by pageNum with the
 * caller's filters; the reply is appended to the shared list, pageNum advances while pages remain,
 * and the view learns whether more data and any orders exist. updateOrderState sends a status
 * change and reports success by row position, while updateItemStatus edits an item locally and
 * redraws that row. Requests are signed with the cached session token.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderDataBean;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderItem;
import com.bramevio.ydgj.mvp.model.api.entity.order.SystemDate;
import com.bramevio.ydgj.mvp.view.adapter.items.OrderAdapter;
import com.bramevio.ydgj.mvp.contract.OrderListContract;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.OrderStatus;
import framework.tools.utils.SignUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class OrderListPresenter2 extends BasePresenter<OrderListContract.OrderListModel, OrderListContract.OrderListView> {
    /**
     * Injected collaborators; errorHandler and application feed the ErrorSubscribers and the
     * permission message, and all four are cleared in onDestroy.
     */
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    /**
     * Paging and display state kept across loadOrders calls: orderItems is the same list the
     * adapter draws, pageNum is the next page to request starting at 1, pageTotal is the page
     * count from the latest reply, and isFirstLoad is cleared by the first refreshing load.
     */
    private OrderAdapter orderAdapter;
    private int pageTotal;
    private int pageNum = 1;
    private SystemDate systemDate = new SystemDate();
    private List<OrderItem> orderItems = new ArrayList<>();
    private boolean isFirstLoad = true;



    public OrderListPresenter2(OrderListContract.OrderListModel model, OrderListContract.OrderListView rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

        // The adapter shares the systemDate object; loadOrders sets the server date into it.
        orderAdapter = new OrderAdapter(orderItems,systemDate);
        // Calling mRootView in the constructor relies on the super constructor having already stored the
        // view.
        mRootView.setAdapter(orderAdapter);
        // A row tap opens the detail of the tapped item through the view.
        orderAdapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener<OrderItem>() {
            @Override
            public void onItemClick(View view, int position, OrderItem orderItem, int viewType) {
                mRootView.toOrderDetail(orderItem);//进入详情
            }
        });

    }


    /**
     * Builds the signed order-list query: blank optional filters are left out, drugstoreId is
     * always put as given, and the page size is fixed at 10. The signature covers everything put
     * so far and is keyed by the session token, which is added afterwards.
     */
    private Map<String,String> buildQueryParams(String drugstoreId,String memberId,String param,String startDate,String endDate,String receiveType,String status,int pageNum){
        Map<String,String> params = new HashMap<>();
        params.put("userId",AppCache.getUserMessage().getId()+"");
        params.put("drugstoreId",drugstoreId);
        if (!FormatUtils.isBlank(memberId))params.put("memberId",memberId);
        if (!FormatUtils.isBlank(param))params.put("param",param);
        if (!FormatUtils.isBlank(startDate))params.put("startDate",startDate);
        if (!FormatUtils.isBlank(endDate))params.put("endDate",endDate);
        if (!FormatUtils.isBlank(receiveType))params.put("receiveType",receiveType);
        if (!FormatUtils.isBlank(status))params.put("status",status);
        params.put("pageNum",pageNum+"");
        params.put("pageSize","10");
        params.put("sign", SignUtils.sign(params,AppCache.getUserMessage().getToken()));
        params.put("token",AppCache.getUserMessage().getToken());
        return params;
    }

    /**
     * 更新订单状态
     */
    public void updateItemStatus(int itemStatus,int position){
        // Edits only the local item and sends no request; position must be a valid index into
        // orderItems, and the status text is derived from the numeric status so the two stay in
        // step.
        orderItems.get(position).setStatus(itemStatus);
        orderItems.get(position).setStatusStr(OrderStatus.getStatusText(itemStatus));
        orderAdapter.notifyItemChanged(position);
    }

    /**
     * 更新订单状态
     */
    public void updateOrderState(String orderId,String closeReason,final String status,final int position){
        // closeReason is sent only when non-blank; status is sent as given and must be an integer
        // string, since the success path converts it with Integer.parseInt.
        Map<String,String> params = new HashMap<>();
        params.put("userId",AppCache.getUserMessage().getId()+"");
        params.put("userName",AppCache.getUserMessage().getUserName());
        params.put("orderId",orderId);
        if (!FormatUtils.isBlank(closeReason))params.put("closeReason",closeReason);
        params.put("status",status);
        params.put("sign", SignUtils.sign(params,AppCache.getUserMessage().getToken()));
        params.put("token",AppCache.getUserMessage().getToken());

        // No retry and no loading indicator here; on success the view gets the numeric status and
        // the row position, otherwise the server message.
        mModel.updateOrderState(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<Bean>(application,errorHandler,mRootView){
                    @Override
                    public void onNext(Bean result) {
                        handleResult(result);
                    }
                    private void handleResult(Bean result){
                        if (result.isSuccess()){
                            mRootView.updateOrderStateSuccess(Integer.parseInt(status),position);
                        }else {
                            mRootView.showMessage(result.msg);
                        }
                    }
                });
    }
    /**
     * 加载订单
     */
    public void loadOrders(String drugstoreId,String memberId,String param,String startDate,String endDate,String receiveType,String status,boolean isRefresh){
        // A refresh resets paging to page 1 and empties the list at once, so the adapter redraws
        // empty before the new page arrives.
        if(isRefresh){
            pageNum = 1;
            pageTotal = 0;
            orderItems.clear();
            orderAdapter.notifyDataSetChanged();
        }
        // Only a refreshing call clears isFirstLoad; loads made before the first refresh still
        // count as first loads.
        if (isRefresh&&isFirstLoad){
            isFirstLoad = false;
        }
        // The server-time request carries only the user id, signed with the session token.
        Map<String ,String> params = new HashMap<>();
        params.put("userId",AppCache.getUserMessage().getId()+"");
        params.put("sign", SignUtils.sign(params,AppCache.getUserMessage().getToken()));
        params.put("token",AppCache.getUserMessage().getToken());

        // Retried up to 3 times, 2 seconds apart. On subscription showLoading is used while
        // isFirstLoad is still set, otherwise startLoadMore for a paging call; a refresh triggers
        // neither from here.
        mModel.loadSystemDate(params)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (isFirstLoad){
                            mRootView.showLoading();
                        }else if(!isRefresh){
                            mRootView.startLoadMore();
                        }
                    }
                })
                .flatMap(new Func1<SystemDate, Observable<OrderDataBean>>() {
                    @Override
                    public Observable<OrderDataBean> call(SystemDate systemDate) {
                        // The shared SystemDate takes the server time on success, or the device's
                        // current time in milliseconds otherwise, so the order request goes ahead
                        // either way.
                        if (systemDate.isSuccess()){
                            OrderListPresenter2.this.systemDate.setData(systemDate.getData());
                        }else {
                            OrderListPresenter2.this.systemDate.setData(new Date().getTime());
                        }
                        // pageNum is read here, when the date reply arrives, not when loadOrders
                        // was called; isRefresh is passed on to the model unchanged.
                        Map<String,String> params = buildQueryParams(drugstoreId,memberId,param,startDate,endDate,receiveType,status,pageNum);
                        return mModel.loadOrderList(params,isRefresh);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<OrderDataBean>(application,errorHandler,mRootView) {

                    @Override
                    public void onNext(OrderDataBean orderDataBean) {
                        handleOrders(orderDataBean);
                    }

                    private void handleOrders(OrderDataBean orderDataBean){
                        // Status 100001 goes only to tokenFailure and leaves the list, paging and
                        // loading indicators as they were.
                        if (Integer.parseInt(orderDataBean.status) == 100001){
                            mRootView.tokenFailure();
                        }else {
                            // Items are appended, so a refresh depends on the clear done at the
                            // start of loadOrders.
                            pageTotal = orderDataBean.getData().getPageTotal();
                            orderItems.addAll(orderDataBean.getData().getListData());
                            orderAdapter.notifyDataSetChanged();
                            // Example: pageTotal 3 with pageNum 1 reports more data and moves
                            // pageNum to 2; once pageNum is 3, 3 > 3 is false, so noMoreData(true)
                            // is reported and pageNum stays at 3.
                            if (pageTotal > pageNum ){
                                mRootView.noMoreData(false);
                                pageNum++;
                            }else {
                                mRootView.noMoreData(true);
                            }
                            // The check uses the whole accumulated list, so it reports no orders
                            // only when every page loaded since the last refresh came back empty.
                            if (orderItems.size() == 0) {
                                mRootView.queryNoneOrder();
                            } else {
                                mRootView.queryHaveOrder();
                            }

                            // Both indicators are ended whichever one was started.
                            mRootView.hideLoading();
                            mRootView.endLoadMore();

                            timber.log.Timber.tag(OrderListPresenter2.this.TAG).d(pageTotal + " + " + pageNum);
                        }

                    }
                });


    }


    @Override
    public void onDestroy() {
        // The base teardown runs first; the list, adapter and paging state are kept, only the
        // injected references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public List<OrderItem> getOrderItems(){
        // Returns the live list the adapter displays, not a copy; changes made through it show
        // only after the adapter is notified.
        return orderItems;
    }

    public void checkCameraPermission(){
        // Requests camera permission with the view's RxPermissions; on grant the view proceeds via
        // cameraPermissionSuccess, on denial it shows the localized no_camera_permission text.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.cameraPermissionSuccess();

            }

            @Override
            public void onRequestPermissionFailure() {
                mRootView.showMessage(application.getString(R.string.no_camera_permission));

            }
        },mRootView.getRxPermissions(),mRootView,errorHandler);
    }

    /**
     * 进入订单详情
     */
    @Subscriber(tag = "porderToDetail")
    void toOrderDetail(OrderItem orderItem){
        // Reached through the event bus for events posted with tag porderToDetail, once this
        // presenter is registered on it; it opens the detail the same way a row tap does.
        mRootView.toOrderDetail(orderItem);
    }


}
