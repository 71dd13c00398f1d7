/*
 * Loads training items page by page into one list that backs the adapter, fetches dictionary
 * entries, and marks items as answered without a server call. The constructor builds the adapter
 * and attaches it to the view at once, so the view must be ready when the presenter is created.
 * pageNum is shared between request and response handling. It resets to 1 on a refresh or a
 * cleared reload and goes up by one after each page when more pages remain, so later calls fetch
 * the next page.
 */
package com.bramevio.ydgj.mvp.presenter3;

import android.app.Application;
import android.view.View;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract2.TrainContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.Dictionary;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainItem;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.items.TrainAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TrainListPresenter extends com.jess.arms.mvp.BasePresenter<TrainContract.Model, TrainContract.View2> {
	private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
	private com.jess.arms.base.AppManager appManager;
	private ImageLoader imageLoader;
	private Application application;
	private TrainAdapter adapter;

	/**
	 * This is the same list the adapter shows, so it is changed in place and then the adapter is
	 * notified.
	 */
	private List<TrainItem> entires = new ArrayList<>();

	/**
	 * The page number is 1-based and always names the next page to request.
	 */
	private int pageNum = 1;
	private int pageSize = 10;

	public TrainListPresenter(TrainContract.Model model, TrainContract.View2 view, me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, com.jess.arms.base.AppManager appManager) {
		super(model, view);
		this.errorHandler = errorHandler;
		this.application = application;
		this.imageLoader = imageLoader;
		this.appManager = appManager;

		adapter = new TrainAdapter(entires);
		adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
			@Override
			public void onItemClick(View view, int viewType, Object data, int position) {
				mRootView.showTrainDetail(entires.get(position));
			}
		});
		mRootView.getTrainRecyclerView().setAdapter(adapter);
	}

	private Map<String, String> buildParams(int type){
		String userId = AppCache.getUserMessage().getId() + "";
		String drugstoreId = AppCache.getDrugstoreId();
		Map<String, String> params = new HashMap<>();
		params.put("userId", userId);
		params.put("drugstoreId", drugstoreId);
		params.put("pageNum", pageNum + "");
		params.put("pageSize", pageSize + "");
		// The type filter is sent only for positive values; zero or a negative value requests
		// every type.
		if (type > 0){
			params.put("type", type + "");
		}
		// The signature covers only the entries added before this line, so sign and token are not
		// part of the signed set.
		params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
		params.put("token", AppCache.getUserMessage().getToken());
		return params;
	}
	public void requestTrainList(boolean showLoading, boolean clearList, int type) {
		if (showLoading || clearList){
			pageNum = 1;
		}
		// Example: showLoading=false and clearList=false on page 1 gives true; showLoading=true
		// and clearList=false resets to page 1 but gives false. On later pages it is always false.
		boolean rlsError = pageNum == 1 && (!showLoading || clearList);
		mModel.getTrainList(buildParams(type), true)
				.subscribeOn(Schedulers.io())
				.retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ErrorSubscriber<BaseJson<PageBean<TrainItem>>>(application, errorHandler, mRootView, rlsError) {
					@Override
					public void onNext(BaseJson<PageBean<TrainItem>> pageBeanBaseJson) {
						if (pageBeanBaseJson.isSuccess()){
							PageBean<TrainItem> listBase = pageBeanBaseJson.getData();
							List<TrainItem> subList = listBase.getListData();

							// Page 1 replaces what is listed, and later pages are appended.
							if (pageNum == 1) {
								entires.clear();
							}
							entires.addAll(subList);
							adapter.notifyDataSetChanged();

							// Example: with pageTotal 3, a full page 1 moves pageNum to 2 and
							// sends noMore(false); once page 3 loads, 3 < 3 is false, so the view
							// gets noMore(true).
							if (pageNum < listBase.getPageTotal() && subList.size() > 0){
								pageNum++;
								mRootView.noMore(false);
							}
							else{
								mRootView.noMore(true);
							}

							// pageNum is still 1 here only when no increment happened, so noData
							// fires when page 1 is empty and not after loading a later page.
							if (pageNum == 1 && subList.size() == 0){
								mRootView.noData();
							}
							else{
								mRootView.hasData();
							}
						}
						else{
							// A failed response on a later page keeps the rows already listed.
							if (pageNum == 1) {
								mRootView.noData();
							}
						}

						mRootView.loadFinish();
					}
				});
	}

	public void requestDictionaries() {
		// The dictionary request has no retry, unlike the list request.
		mModel.getDictionaries(11)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ErrorSubscriber<BaseJson<List<Dictionary>>>(application, errorHandler, mRootView) {
					@Override
					public void onNext(BaseJson<List<Dictionary>> listBaseJson) {
						if (listBaseJson.isSuccess()){
							mRootView.showDictionaries(listBaseJson.getData());
						}
					}
				});
	}

	/**
	 * Only the first item with a matching id is changed. Ids of zero or below are ignored, and a
	 * missing id still causes a refresh.
	 */
	public void markAnswered(int trainItemId, int creditCoin) {
		if (trainItemId > 0){
			for (TrainItem item : entires){
				if (item.getId() == trainItemId){
					item.setIsAnswered(1);
					item.setCloudCoin(creditCoin);
					break;
				}
			}
			adapter.notifyDataSetChanged();
		}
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
