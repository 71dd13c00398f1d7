/*
 * Drives a paged order list: it owns the order items and the adapter that shows them, routes row
 * clicks to the view, and loads pages from the model. Each load first asks the model for the
 * system date and stores it in a SystemDate object shared with the adapter. It then requests one
 * page of orders, signed with the cached user token, and appends that page to the list. pageNum,
 * totalPages and orderItems carry paging state between calls, and a refreshing load resets all
 * three. It also closes orders, updates one row's status locally, and asks for camera permission
 * before the scanner opens.
 */
package com.bramevio.ydgj.mvp.presenter3;

import android.app.Application;
import android.view.View;

import com.jess.arms.base.AppManager;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.contract2.OrderContract;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderDataBean;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderItem;
import com.bramevio.ydgj.mvp.model.api.entity.order.SystemDate;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.model.api.session.FilterItem;
import com.bramevio.ydgj.mvp.view.adapter.items.OrderAdapter;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.OrderStatus;
import framework.tools.utils.SignUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Desc 订单
 */
public class OrderPresenter extends BasePresenter<OrderContract.Model, OrderContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    /**
     * True until the first loadOrders call made with refresh true; the subscribe callback in
     * loadOrders shows the loading view only while this is still set.
     */
    private boolean firstLoad=true;

    /**
     * Page count from the last response; reset to 0 on refresh and compared with pageNum to decide
     * whether more pages remain.
     */
    private int totalPages;

    private OrderAdapter adapter;

    /**
     * One instance for the presenter's whole life. loadOrders writes the fetched date into it with
     * setData instead of replacing the field, so the object passed to the adapter in the
     * constructor is the one that gets updated.
     */
    private SystemDate systemDate = new SystemDate();
    public OrderPresenter(OrderContract.Model model, OrderContract.View2 rootView,RxErrorHandler handler,
                          Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler=handler;
        this.application=application;
        this.imageLoader=imageLoader;
        this.appManager=appManager;
        // orderItems is already set here, though it is declared below, because field initializers
        // run before the constructor body. The adapter is built on this same list, so every later
        // add or clear needs a notify call on the adapter.
        adapter=new OrderAdapter(orderItems,systemDate);
        mRootView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<OrderItem>() {
            @Override
            public void onItemClick(View view, int viewType, OrderItem bean, int position) {
                // Passes only the row position; the event bus handler at the end of the class
                // makes the same call.
                mRootView.openOrderDetail(position);
            }
        });
    }
    private List<OrderItem> orderItems =new ArrayList<>();
    /**
     * 构建参数
     */
    private Map<String,String> buildOrderParams(String drugStoreId,String memberId, String orderId, String startDate, String endDate, String sendType, String status, String selfReceive,int pageNum){
        // Builds the query for one page. userId and drugstoreId always go in. The optional filters
        // go in only when not blank: orderId is sent under the key param and sendType under
        // receiveType. isValetOrder is always sent, and pageSize is fixed at 10. For pageNum 3 the
        // map carries pageNum "3".
        Map<String,String> map=new HashMap<>();
        map.put("userId",""+ AppCache.getUserMessage().getId());
        map.put("drugstoreId",drugStoreId);

        if (!FormatUtils.isBlank(memberId))map.put("memberId",memberId);
        if (!FormatUtils.isBlank(orderId))map.put("param",orderId);
        if (!FormatUtils.isBlank(startDate))map.put("startDate",startDate);
        if (!FormatUtils.isBlank(endDate))map.put("endDate",endDate);
        if (!FormatUtils.isBlank(sendType))map.put("receiveType",sendType);
        if (!FormatUtils.isBlank(status))map.put("status",status);
        map.put("isValetOrder",selfReceive);

        map.put("pageNum",""+pageNum);
        map.put("pageSize","10");
        // Signs the map as it stands at this point, before token is added, so token is sent but is
        // not in the map passed to SignUtils.sign.
        map.put("sign", SignUtils.sign(map,AppCache.getUserMessage().getToken()));
        map.put("token",AppCache.getUserMessage().getToken());
        return map;
    }
    /**
     * Delegates to the model to turn a status string into its int key.
     */
    public int getStatusType(String status) {
        return mModel.findStatusKey(status);
    }

    /**
     * On grant the view opens the scanner with the caller's requestCode; on refusal a
     * no-camera-permission message is shown instead.
     */
    public void requestCameraPermission(final int requestCode){
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.openScanner(requestCode);
            }

            @Override
            public void onRequestPermissionFailure() {
                mRootView.showMessage(application.getString(R.string.no_camera_permission));
            }
        }, mRootView.getPermissionHelper(),mRootView,errorHandler);
    }

    /**
     * Local update with no network call: sets the numeric status and its display text from
     * OrderStatus, then redraws only that row. selectOrderPosition must be a valid index into
     * orderItems, or get throws.
     */
    public void updateOrderStatus(int result,int selectOrderPosition) {
        orderItems.get(selectOrderPosition).setStatus(result);
        orderItems.get(selectOrderPosition).setStatusStr(OrderStatus.getStatusText(result));
        adapter.notifyItemChanged(selectOrderPosition);
    }

    /**
     * Sends a signed status change for one order; closeReason is sent only when it is not blank.
     * On success the view gets the new status as an int, so status must be a numeric string or
     * parseInt throws inside onNext. On failure the server's msg is shown.
     */
    public void closeOrder(String orderId, final String closeReason, final String status, final int selectOrderPosition) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + AppCache.getUserMessage().getId());
        params.put("userName", AppCache.getUserMessage().getUserName());
        params.put("orderId", orderId);

        if (!FormatUtils.isBlank(closeReason)) {
            params.put("closeReason", closeReason);
        }
        params.put("status", status);
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());
        mModel.submitOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<Bean>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(Bean bean) {
                        handleBean(bean);
                    }

                    private void handleBean(Bean bean) {
                        if (bean.isSuccess()) {
                            mRootView.orderStatusChanged(Integer.parseInt(status), selectOrderPosition);
                        } else {
                            mRootView.showMessage(bean.msg);
                        }
                    }

                });
    }

    /**
     * 请求订单
     */
    public void loadOrders(String drugStoreId,String memberId, String orderId, String startDate, String endDate, String sendType, String status, String selfReceive,boolean refresh){
        // Fetches the system date first and then, inside flatMap, one page of orders. With refresh
        // true the paging state and the list are cleared and the adapter is redrawn, so page 1 is
        // requested. With refresh false the current pageNum is used, as already advanced by the
        // previous response.
        if (refresh){
            pageNum=1;
            totalPages=0;
            orderItems.clear();
            adapter.notifyDataSetChanged();
        }
        // This runs before subscription, so on a refreshing call the doOnSubscribe callback below
        // already sees firstLoad cleared.
        if (refresh&&firstLoad){
            firstLoad=false;
        }
        Map<String,String> map=new HashMap<>();
        map.put("userId",""+ AppCache.getUserMessage().getId());
        // The date request signs only userId.
        map.put("sign", SignUtils.sign(map,AppCache.getUserMessage().getToken()));
        map.put("token",AppCache.getUserMessage().getToken());
            mModel.getSystemDate(map).subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    if (firstLoad) {

                        mRootView.showLoading();

                    } else {
                        if (!refresh) {
                            mRootView.finishRefresh();
                        }

                    }
                }
            }).subscribeOn(Schedulers.immediate())
            .flatMap(new Func1<SystemDate, Observable<OrderDataBean>>() {
                @Override
                public Observable<OrderDataBean> call(SystemDate systemDate) {
                    // On a failed date reply the device clock in milliseconds is stored instead,
                    // so the shared SystemDate is set before the orders are requested.
                    if (systemDate.isSuccess()){
                        OrderPresenter.this.systemDate.setData(systemDate.getData());
                    }else {
                        OrderPresenter.this.systemDate.setData(new Date().getTime());
                    }
            // pageNum is read here, when the date reply arrives, not when loadOrders was called.
            Map<String,String> map=buildOrderParams(drugStoreId,memberId,orderId,startDate,endDate,sendType,status,selfReceive,pageNum);
            return mModel.getOrderData(map, refresh);
                }
            }).observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate(new Action0() {
                @Override
                public void call() {
                    // Runs on the main thread after completion or error: a refresh hides the
                    // loading view, and a load-more ends the load-more state.
                    if (refresh) {
                        mRootView.hideLoading();
                    } else {
                        if (!refresh) {
                            mRootView.finishLoadMore();
                        }
                    }

                }
            })
                    .subscribe(new ErrorSubscriber<OrderDataBean>(application,errorHandler,mRootView) {
                        @Override
                        public void onNext(OrderDataBean orderDataBean) {
                            handleOrderData(orderDataBean);
                        }

                        private void handleOrderData(OrderDataBean orderDataBean) {
                            // status must be numeric, or parseInt throws. Status 100001 (token
                            // expired) only closes the loading dialog.
                            if (Integer.parseInt(orderDataBean.status)==100001){
                                mRootView.tokenFailure();
                            }else {
                                // A reply with null data changes nothing, so the list and the
                                // paging state stay as they were.
                                if (orderDataBean.getData()!=null){
                                    totalPages= orderDataBean.getData().getPageTotal();
                                    orderItems.addAll(orderDataBean.getData().getListData());
                                    adapter.notifyDataSetChanged();
                                    // Example: with pageTotal 3 and pageNum 1 the counter moves to
                                    // 2 and more pages are allowed. After page 3 loads, 3 > 3
                                    // fails, pageNum stays 3 and no-more is set.
                                    if (totalPages>pageNum) {
                                        mRootView.setNoMore(false);
                                        pageNum++;
                                    }else {
                                        mRootView.setNoMore(true);
                                    }
                                    // The empty state is judged on the whole accumulated list, not
                                    // on the page just received.
                                    if (orderItems.size()==0){
                                        mRootView.showEmpty();
                                    }else {
                                        mRootView.showOrderList();
                                    }
                                    Timber.tag(OrderPresenter.this.TAG).d(totalPages+" + "+pageNum);
                                }


                            }

                        }

                    });
    }
    /**
     * Next page to request, counted from 1. A refreshing load resets it to 1, and it advances only
     * after a page arrives while more pages remain.
     */
    private int pageNum=1;







    /**
     * Drops the injected references after the base class teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler=null;
        this.appManager=null;
        this.imageLoader=null;
        this.application=null;
    }

    /**
     * Returns the live list the adapter displays, not a copy, so changes made through it need an
     * adapter notify.
     */
    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    /**
     * Returns the filter entries that the model's getOrderItems gives.
     */
    public List<FilterItem>  getStatusList(){
        return  mModel.getOrderItems();
    }

    /**
     * Called by the event bus for events posted with the tag orderToDetail; it does the same as a
     * row click.
     */
    @Subscriber(tag = "orderToDetail")
    void toOrderDetail(int position){
        mRootView.openOrderDetail(position);
    }
}
