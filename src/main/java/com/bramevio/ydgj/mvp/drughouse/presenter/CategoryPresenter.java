/*
 * Drives a two-level drug category screen. loadCategories fetches every category through the model
 * and fills two lists that back two adapters given to the view. Each list is shared by reference
 * with its adapter, so every change is made in place and then followed by notifyDataSetChanged.
 * Tapping a first-level item replaces the second-level contents with that item's children. Tapping
 * a second-level item hands it to the view to open a category search.
 */
package com.bramevio.ydgj.mvp.drughouse.presenter;

import android.app.Application;
import android.view.View;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.drughouse.DrugCategoryContract;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugAllCategory;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugsCategory;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.DrugFirstCategoryAdapter;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.DrugSecondCategoryAdapter;
import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class CategoryPresenter extends com.jess.arms.mvp.BasePresenter<DrugCategoryContract.DrugCategoryModel, DrugCategoryContract.DrugCategoryView> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private com.jess.arms.base.AppManager appManager;
    private ImageLoader imageLoader;
    private Application application;

    private DrugFirstCategoryAdapter firstCategoryAdapter;
    private DrugSecondCategoryAdapter secondCategoryAdapter;

    /**
     * Backing list for the first-level adapter; it is only mutated, never reassigned, so the
     * adapter keeps seeing the same instance.
     */
    private List<DrugAllCategory.DataBean> firstCategories = new ArrayList<DrugAllCategory.DataBean>();
    private List<DrugsCategory.DataBean> secondCategories = new ArrayList<DrugsCategory.DataBean>();

    public CategoryPresenter(DrugCategoryContract.DrugCategoryModel model, DrugCategoryContract.DrugCategoryView rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler handler,
                             Application application, ImageLoader imageLoader, com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

        // The click handler reads secondCategoryAdapter, which is assigned two statements below;
        // it is only read when a click happens, after construction has finished.
        firstCategoryAdapter = new DrugFirstCategoryAdapter(firstCategories, new com.jess.arms.base.BaseHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                // Clearing before filling means a first-level item with a null child list leaves
                // the second level empty instead of still showing the previous item's children.
                secondCategories.clear();
                if (firstCategories.get(position).getChildList() != null)
                    secondCategories.addAll(firstCategories.get(position).getChildList());

                secondCategoryAdapter.notifyDataSetChanged();
            }
        });
        secondCategoryAdapter = new DrugSecondCategoryAdapter(secondCategories);
        mRootView.setFirstCategoryAdapter(firstCategoryAdapter);
        mRootView.setSecondCategoryAdapter(secondCategoryAdapter);

        // The cast holds because the second-level adapter is built over secondCategories, whose
        // elements are DrugsCategory.DataBean.
        secondCategoryAdapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                mRootView.toSearchCategoryDrug((DrugsCategory.DataBean) data);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the base class has finished its own teardown.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 加载所有的药品分类
     */
    public void loadCategories() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(AppCache.getUserMessage().getId()));
        // The signature is computed over the map as it stands at this point, so it covers only
        // userId; token is put in afterwards and is not part of the signed input.
        map.put("sign", SignUtils.sign(map, AppCache.getUserMessage().getToken()));
        map.put("token", AppCache.getUserMessage().getToken());

        mModel.loadAllCategories(map).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs at subscription time, before the request starts on the io
                        // scheduler.
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<DrugAllCategory>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(DrugAllCategory category) {
                        if (category.isSuccess()) {
                            // Entries are appended to the existing lists. The second level starts
                            // with the children of the first category, which matches first-level
                            // position 0.
                            firstCategories.addAll(category.getData());
                            if (category.getData().get(0).getChildList() != null)
                                secondCategories.addAll(category.getData().get(0).getChildList());
                            firstCategoryAdapter.notifyDataSetChanged();
                            secondCategoryAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.showMessage(category.msg);
                        }

                        // Reached after both the success branch and the message branch of onNext.
                        mRootView.hideLoading();
                    }
                });
    }
}
