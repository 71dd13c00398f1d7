/*
 * Runs a member screen: it pages through the member's orders into one list shown by an
 * OrderAdapter, and loads the member's details, often-bought drugs and collection into the view.
 * It also cancels orders, patches one row's status, asks for camera permission and forwards
 * "morderToDetail" events to the view. The four loaders share the flags isMemberMessageLoaded,
 * isOrderLoaded, isOftenBuyLoaded and isCollectionLoaded; each reply sets its own flag, and these
 * handlers hide loading only when all four are set. loadOrders first fetches the server time into
 * the systemDate shared with the adapter, then requests the page held in currentPage.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.jess.arms.base.AppManager;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.contract.MemberContract;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.order.MemberCollect;
import com.bramevio.ydgj.mvp.model.api.entity.order.MemberMessage;
import com.bramevio.ydgj.mvp.model.api.entity.order.MemberOftenBuy;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderDataBean;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderItem;
import com.bramevio.ydgj.mvp.model.api.entity.order.SystemDate;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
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

import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class OrderListPresenter extends BasePresenter<MemberContract.MemberModel, MemberContract.MemberView> {
	private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
	private Application application;
	private ImageLoader imageLoader;
	private AppManager appManager;


	/**
	 * The adapter holds this list, so it is only cleared and appended to, never replaced;
	 * getOrderItems hands out the same live list.
	 */
	private List<OrderItem> orderItems = new ArrayList<>();
	private OrderAdapter orderAdapter;
	/**
	 * Cleared by the first loadOrders call with resetPage true, before that call subscribes;
	 * loadOrders shows the loading indicator only while this is still true.
	 */
	private boolean isFirstLoad = true;
	private int totalPage;
	/**
	 * The 1-based number of the next page to request; it advances only after a reply, based on
	 * totalPage.
	 */
	private int currentPage = 1;
	private SystemDate systemDate = new SystemDate();

	public OrderListPresenter(MemberContract.MemberModel model, MemberContract.MemberView rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler,
							  Application application, ImageLoader imageLoader, AppManager appManager) {
		super(model, rootView);
		this.errorHandler = errorHandler;
		this.application = application;
		this.imageLoader = imageLoader;
		this.appManager = appManager;
		// The adapter shares the systemDate object; loadOrders sets the server date into it.
		orderAdapter = new OrderAdapter(orderItems,systemDate);
		// The view must already be usable when the presenter is built, since the adapter is
		// attached here; a row click opens that order's detail.
		mRootView.setAdapter(orderAdapter);
		orderAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<OrderItem>() {
			@Override
			public void onItemClick(View view, int position, OrderItem data, int viewType) {
				mRootView.toOrderDetail(data);
			}
		});
	}

	/**
	 * Request builder for loadOrders. Blank filters are left out, so they are neither sent nor
	 * signed, and the page size is fixed at 10. The signature covers every entry put so far, and
	 * token is added after it. A cached user is required.
	 */
	private Map<String, String> buildOrderParams(String drugstoreId, String memberId, String param, String startDate, String endDate, String receiveType, String status, int currentPage) {
		Map<String, String> params = new HashMap<>();
		params.put("userId",""+ AppCache.getUserMessage().getId());
		params.put("drugstoreId", drugstoreId);
		if (!FormatUtils.isBlank(memberId)){
			params.put("memberId", memberId);
		}
		if (!FormatUtils.isBlank(param)){
			params.put("param", param);
		}
		if (!FormatUtils.isBlank(startDate)){
			params.put("startDate",startDate);
		}
		if (!FormatUtils.isBlank(endDate)){
			params.put("endDate", endDate);
		}
		if (!FormatUtils.isBlank(receiveType)){
			params.put("receiveType", receiveType);
		}
		if (!FormatUtils.isBlank(status)){
			params.put("status", status);
		}
		params.put("pageNum", ""+currentPage);
		params.put("pageSize", "10");
		params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
		params.put("token", AppCache.getUserMessage().getToken());
		return params;
	}

	/**
	 * position must be a valid index into orderItems; only that row's status code and text change,
	 * and only that row is redrawn.
	 */
	public void updateOrderStatus(int status, int position){
		orderItems.get(position).setStatus(status);
		orderItems.get(position).setStatusStr(OrderStatus.getStatusText(status));
		orderAdapter.notifyItemChanged(position);
	}

	/**
	 * 网络加载常购药品
	 * @param memberId 会员Id
	 */
	public void loadOftenBuy(final Activity activity, String memberId){
		// The shop id comes from the cached shop detail, so a shop must be cached as well as a
		// user.
		Map<String, String> params = new HashMap<>();
		params.put("userId", ""+ AppCache.getUserMessage().getId());
		params.put("drugstoreId", ""+ AppCache.getShopDetail().getId());
		params.put("memberId", memberId);
		params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
		params.put("token", AppCache.getUserMessage().getToken());

		mModel.loadOftenBuy(params)
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
						mRootView.showLoading();
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxUtils.<MemberOftenBuy>bindToLifecycle(mRootView))
				.subscribe(new ErrorSubscriber<MemberOftenBuy>(application,errorHandler,mRootView) {
					@Override
					public void onNext(MemberOftenBuy oftenBuyBean) {
						if (oftenBuyBean.isSuccess()){
							// The activity is passed so the model can build the item views; a
							// non-success reply shows the server message instead.
							mRootView.setOftenBuyViews(mModel.buildOftenBuyViews(activity, oftenBuyBean.getData()));
						}else {
							mRootView.showMessage(oftenBuyBean.msg);
						}
						// The flag is set on a non-success reply too, so such a reply still counts
						// toward hiding loading.
						isOftenBuyLoaded = true;
						if (isMemberMessageLoaded && isOrderLoaded && isOftenBuyLoaded && isCollectionLoaded){
							mRootView.hideLoading();
						}
					}
				});
	}

	/**
	 * Completion flags shared by the four loaders; each handler checks all four together before
	 * hiding loading.
	 */
	private boolean isMemberMessageLoaded,isOrderLoaded,isOftenBuyLoaded,isCollectionLoaded;
	/**
	 * 网络加载会员详细资料
	 * @param memberId 会员Id
	 * @param memberTel 会员电话
	 */
	public void loadMemberMessage(String memberId, String memberTel){
		// Unlike the other loaders, this one does not show loading on subscribe, yet its flag
		// still gates hiding it. memberTel is sent only when it is not blank.
		Map<String, String> params = new HashMap<>();
		params.put("userId", ""+ AppCache.getUserMessage().getId());
		params.put("memberId", memberId);
		if (!FormatUtils.isBlank(memberTel)) params.put("memberTel", memberTel);
		params.put("drugstoreId", ""+ AppCache.getShopDetail().getId());
		params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
		params.put("token", AppCache.getUserMessage().getToken());

		mModel.loadMemberMessage(params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxUtils.<MemberMessage>bindToLifecycle(mRootView))
				.subscribe(new ErrorSubscriber<MemberMessage>(application,errorHandler,mRootView) {
					@Override
					public void onNext(MemberMessage memberMessage) {
						if (memberMessage.isSuccess()){
							mRootView.setMemberMessage(memberMessage);
							// The member is cached for the help order, whose basket reads the
							// member's tel and name from it.
							AppCache.setMessageDetail(memberMessage.getData());
						}else {
							mRootView.showMessage(memberMessage.msg);
						}
						isMemberMessageLoaded = true;
						if (isMemberMessageLoaded && isOrderLoaded && isOftenBuyLoaded && isCollectionLoaded){
							mRootView.hideLoading();
						}
					}
				});
	}

	/**
	 * 网络取消订单
	 * @param orderId 订单Id
	 * @param status 状态
	 * @param position 位置
	 */
	public void cancelOrder(String orderId, String closeReason, final String status, final int position){
		// closeReason is sent only when it is not blank. status goes out as a string and must also
		// parse as an int, since the success path converts it.
		Map<String, String> params = new HashMap<>();
		params.put("userId",""+ AppCache.getUserMessage().getId());
		params.put("userName", AppCache.getUserMessage().getUserName());
		params.put("orderId", orderId);
		if (!FormatUtils.isBlank(closeReason)) params.put("closeReason", closeReason);
		params.put("status", status);
		params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
		params.put("token", AppCache.getUserMessage().getToken());

		mModel.loadBean(params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxUtils.<Bean>bindToLifecycle(mRootView))
				.subscribe(new ErrorSubscriber<Bean>(application,errorHandler,mRootView) {
					@Override
					public void onNext(Bean bean) {
						if (bean.isSuccess()){
							// The list is not changed here; the view receives the new status and
							// the row position and makes the update itself.
							mRootView.updateOrderStateSuccess(Integer.parseInt(status), position);
						}else {
							mRootView.showMessage(bean.msg);
						}
					}
				});
	}

	/**
	 * 网络加载订单
	 * @param drugstoreId 门店Id
	 * @param memberId 会员Id
	 * @param param 查询参数
	 * @param startDate 开始时间
	 * @param endDate 结束时间
	 * @param receiveType 取货方式
	 * @param status 状态
	 * @param resetPage 是否重置页码
	 */
	public void loadOrders(final String drugstoreId, final String memberId, final String param, final String startDate, final String endDate, final String receiveType, final String status, final boolean resetPage){

		// A reset starts again at page 1 and empties the list at once, so the old rows disappear
		// before the new page arrives.
		if (resetPage){
			currentPage = 1;
			totalPage = 0;
			orderItems.clear();
			orderAdapter.notifyDataSetChanged();
		}
		if (resetPage && isFirstLoad) {
			isFirstLoad = false;
		}

		// 获取请求的系统时间
		Map<String, String> params = new HashMap<>();
		// The time request carries only userId, its signature and token.
		params.put("userId", ""+ AppCache.getUserMessage().getId());
		params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
		params.put("token", AppCache.getUserMessage().getToken());

		mModel.loadSystemDate(params)
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
						if (isFirstLoad) mRootView.showLoading();
					}
				})
				.flatMap(new Func1<SystemDate, Observable<OrderDataBean>>() {
					@Override
					public Observable<OrderDataBean> call(SystemDate systemDate) {

						// On a non-success reply the device clock in epoch milliseconds is used
						// instead, so the order request goes ahead either way.
						if (systemDate.isSuccess()){
							OrderListPresenter.this.systemDate.setData(systemDate.getData());
						}else{
							OrderListPresenter.this.systemDate.setData(new Date().getTime());
						}

						// Built inside flatMap, so currentPage is read when the time reply
						// arrives, not when loadOrders was called.
						Map<String, String> params = buildOrderParams(drugstoreId, memberId, param, startDate, endDate, receiveType,status,currentPage);
						return mModel.loadOrderData(params, resetPage);
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxUtils.<OrderDataBean>bindToLifecycle(mRootView))
				.subscribe(new ErrorSubscriber<OrderDataBean>(application,errorHandler,mRootView) {
					@Override
					public void onNext(OrderDataBean odb) {

						// Example: pageTotal 3 with currentPage 1 gives noMoreData(false) and
						// moves currentPage to 2. After page 3, the test 3 > 3 fails, so
						// noMoreData(true) is called and currentPage stays 3. With pageTotal 0,
						// neither call is made.
						totalPage = odb.getData().getPageTotal();
						orderItems.addAll(odb.getData().getListData());
						orderAdapter.notifyDataSetChanged();

						if (totalPage > currentPage){
							mRootView.noMoreData(false);
							currentPage++;
						}else if(totalPage != 0){
							mRootView.noMoreData(true); // 隐藏加载更多提示
						}

						// Checks the whole accumulated list, not only this page, so an empty later
						// page keeps the order view.
						if (orderItems.size() == 0){
							mRootView.queryNoneOrder();
						}else {
							mRootView.queryHaveOrder();
						}

						isOrderLoaded = true;
						if (isMemberMessageLoaded && isOrderLoaded && isOftenBuyLoaded && isCollectionLoaded){
							mRootView.hideLoading();
						}

						// Called after every page reply to end the view's load-more state.
						mRootView.endLoadMore();
						timber.log.Timber.tag(TAG).d(totalPage+" + "+currentPage);
					}
				});
	}


	/**
	 * Only the injected helpers are dropped; the list, the adapter and the flags stay.
	 */
	@Override public void onDestroy() {
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}

	/**
	 * 网络加载会员收藏
	 */
	public void loadCollection(final Activity activity, String memberId){
		// Same request shape as loadOftenBuy: userId, shop id and member id are signed, and token
		// is appended unsigned.
		Map<String, String> params = new HashMap<>();
		params.put("userId", ""+ AppCache.getUserMessage().getId());
		params.put("drugstoreId", ""+ AppCache.getShopDetail().getId());
		params.put("memberId", memberId);
		params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
		params.put("token", AppCache.getUserMessage().getToken());

		mModel.loadCollect(params)
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
						mRootView.showLoading();
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxUtils.<MemberCollect>bindToLifecycle(mRootView))
				.subscribe(new ErrorSubscriber<MemberCollect>(application,errorHandler,mRootView) {
					@Override
					public void onNext(MemberCollect memberCollect) {
						if (memberCollect.isSuccess()){
							mRootView.setCollectionViews(mModel.buildCollectionViews(activity, memberCollect.getData()));
						}else {
							mRootView.showMessage(memberCollect.msg);
						}
						isCollectionLoaded = true;
						if (isMemberMessageLoaded && isOrderLoaded && isOftenBuyLoaded && isCollectionLoaded){
							mRootView.hideLoading();
						}
					}
				});
	}

	public List<OrderItem> getOrderItems() {
		return orderItems;
	}

	/**
	 * Success goes to the view's cameraPermissionSuccess, and a refusal shows the
	 * no_camera_permission string. The view supplies the RxPermissions instance.
	 */
	public void checkCameraPermission(){
		PermissionUtil.launchCamera(new PermissionUtil.RequestPermission(){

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
	 * Receives OrderItem events posted on the simple EventBus under tag "morderToDetail" and opens
	 * that order, just as a row click does.
	 */
	@Subscriber(tag = "morderToDetail")
	void toOrderDetail(OrderItem orderItem){
		mRootView.toOrderDetail(orderItem);
	}
}
