/*
 * Drives a screen that lists hot-selling drugs above a row of drug categories. The constructor
 * wires two adapters over the presenter's own lists and routes their clicks to the view.
 * loadHotDrugs and loadCategories send signed requests and append the results into those lists
 * before refreshing the adapters. updateBasketDrugs replaces the drug list with the model's merge
 * of the given updates, and resetCounts zeroes every drug's count. selectedIndex carries the
 * adapter type from the last load into later refreshes.
 */
package com.bramevio.ydgj.mvp.drughouse.presenter;

import android.app.Application;
import android.view.View;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.contract.drughouse.HotDrugsContract.HotDrugsModel;
import com.bramevio.ydgj.mvp.contract.drughouse.HotDrugsContract.HotDrugsView;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugsCategory;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.HotDrugs;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.UpdateDrugs;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.DrugCategoryAdapter;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.DrugsHouseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.ClickThrottle;
import framework.tools.utils.SignUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HotDrugsPresenter extends com.jess.arms.mvp.BasePresenter<HotDrugsModel, HotDrugsView> {
    /**
     * Drugs collected by loadHotDrugs. getBasketDrugs hands out this live list rather than a copy,
     * so callers see and share later changes.
     */
    private List<HotDrugs.DataBean> basketDrugs = new ArrayList<>();
    private List<DrugsCategory.DataBean> categories = new ArrayList<>();

    private RxErrorHandler errorHandler;
    private ImageLoader imageLoader;
    private Application application;
    private com.jess.arms.base.AppManager appManager;
    private DrugsHouseAdapter hotDrugsAdapter;
    private DrugCategoryAdapter categoryAdapter;

    /**
     * Adapter type from the latest loadHotDrugs call, reused by updateBasketDrugs. It is 0 until
     * the first load, which is also the value the drug adapter is constructed with.
     */
    private int selectedIndex;
    private boolean firstLoad = true;

    public HotDrugsPresenter(HotDrugsModel model, HotDrugsView rootView
        , RxErrorHandler handler
        , Application application
        , ImageLoader imageLoader
        , com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

        hotDrugsAdapter = new DrugsHouseAdapter(basketDrugs, selectedIndex);
        mRootView.setAdapter(hotDrugsAdapter);

        categoryAdapter = new DrugCategoryAdapter(categories);
        mRootView.setAdapter(categoryAdapter);

        categoryAdapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int viewtype, Object data, int position) {
                // Relies on loadCategories appending the all-categories entry last. A click on the
                // final position opens the full category list, and any other position opens that
                // category.
                if (position == categories.size() - 1) {
                    mRootView.toAllCategory();
                } else {
                    mRootView.toCategory((DrugsCategory.DataBean) data);
                }
            }
        });

        hotDrugsAdapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int viewtype, Object data, int position) {
                // Opens the drug detail only when ClickThrottle allows the click. The drug is
                // looked up in basketDrugs by position, not taken from the data argument.
                if (ClickThrottle.isClickAllowed()) {
                    mRootView.toDrugDetail(basketDrugs.get(position));
                }
            }
        });
    }

    /**
     * 加载热销药品列表
     *
     * @param index 传给适配器的类型
     */
    public void loadHotDrugs(int index) {
        selectedIndex = index;
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + AppCache.getUserMessage().getId());
        params.put("drugstoreId", "" + AppCache.getShopDetail().getId());
        // The sign covers userId and drugstoreId, keyed by the token, and is computed before the
        // token is put into the map.
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());

        mModel.loadHotDrugs(params)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(() -> {
                mRootView.showLoading();
            })
            .subscribeOn(Schedulers.immediate())
            .doOnSubscribe(() -> {
                mRootView.hideLoading();
            })
            .observeOn(AndroidSchedulers.mainThread())
            .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorSubscriber<HotDrugs>(application, errorHandler, mRootView) {
                @Override
                public void onNext(HotDrugs hotDrugs) {
                    handleDrugs(hotDrugs);
                }

                public void handleDrugs(HotDrugs hotDrugs) {
                    // The status string is parsed as an int, so a non-numeric status throws here.
                    // Status 100001 is routed to tokenFailure, and that branch does not call
                    // hideLoading.
                    int status = Integer.parseInt(hotDrugs.status);
                    if (status == 100001) {
                        mRootView.tokenFailure();
                    } else {
                        if (hotDrugs.getData() != null) {
                            // Results are appended, not swapped in, so each further call adds its
                            // drugs after the ones already held. A null data field leaves the list
                            // as it is but still hides loading.
                            basketDrugs.addAll(hotDrugs.getData());
                            mRootView.setBasketDrugs(basketDrugs);
                            hotDrugsAdapter.setType(index);
                            hotDrugsAdapter.notifyDataSetChanged();
                        }
                        mRootView.hideLoading();
                    }
                }
            });
    }

    /**
     * The model returns the merged list, which becomes the new basketDrugs and is pushed to the
     * view. The adapter type is restored from selectedIndex before the refresh.
     */
    public void updateBasketDrugs(List<UpdateDrugs> list) {
        basketDrugs = mModel.mergeHotDrugs(list, basketDrugs);
        mRootView.setBasketDrugs(basketDrugs);

        hotDrugsAdapter.setType(selectedIndex);
        hotDrugsAdapter.notifyDataSetChanged();
    }

    /**
     * Clears helper references after the base cleanup. application is null afterwards, so new
     * loads and the permission failure message must not run after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadCategories() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + AppCache.getUserMessage().getId());
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());

        mModel.loadCategories(params)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(() -> {
                mRootView.showLoading();
            })
            .observeOn(AndroidSchedulers.mainThread())
            .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorSubscriber<DrugsCategory>(application, errorHandler, mRootView) {
                @Override
                public void onNext(DrugsCategory category) {
                    handleCategories(category);
                }

                public void handleCategories(DrugsCategory category) {
                    if (category.isSuccess()) {
                        // Server categories are appended, then a local entry named 全部分类 is added
                        // at the end, which the click listener treats as the all-categories item.
                        // A failure reply only shows its message and leaves the list unchanged.
                        categories.addAll(category.getData());
                        DrugsCategory.DataBean all = new DrugsCategory.DataBean();
                        all.setName("全部分类");
                        categories.add(all);
                        categoryAdapter.notifyDataSetChanged();
                    } else {
                        mRootView.showMessage(category.msg);
                    }
                    mRootView.hideLoading();
                }
            });
    }

    /**
     * Delegates to PermissionUtil with the view's RxPermissions. On success it tells the view to
     * proceed; on failure it shows the no-camera-permission string.
     */
    public void requestCameraPermission() {
        com.jess.arms.utils.PermissionUtil.launchCamera(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.cameraPermissionSuccess();
            }

            @Override
            public void onRequestPermissionFailure() {
                mRootView.showMessage(application.getString(R.string.no_camera_permission));
            }
        }, mRootView.getRxPermissions(), mRootView, errorHandler);
    }

    /**
     * Zeroes the count on each held drug in place, then refreshes the list. The list and its size
     * stay the same.
     */
    public void resetCounts() {
        for (HotDrugs.DataBean bean : basketDrugs) {
            bean.setCount(0);
        }
        hotDrugsAdapter.notifyDataSetChanged();
    }

    public List<HotDrugs.DataBean> getBasketDrugs() {
        return basketDrugs;
    }
}
