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

/**
 * Presenter for the hot-drug basket list and the category strip, with an "all categories" entry
 * appended to the end of the strip.
 */
public class HotDrugsPresenter extends com.jess.arms.c.b<HotDrugsModel, HotDrugsView> {
    private List<HotDrugs.DataBean> basketDrugs = new ArrayList<>();
    private List<DrugsCategory.DataBean> categories = new ArrayList<>();

    private RxErrorHandler errorHandler;
    private ImageLoader imageLoader;
    private Application application;
    private com.jess.arms.base.c appManager;
    private DrugsHouseAdapter hotDrugsAdapter;
    private DrugCategoryAdapter categoryAdapter;

    private int selectedIndex;
    private boolean firstLoad = true;

    public HotDrugsPresenter(HotDrugsModel model, HotDrugsView rootView
        , RxErrorHandler handler
        , Application application
        , ImageLoader imageLoader
        , com.jess.arms.base.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

        // selectedIndex is still 0 at this point. The actual type is set later through setType.
        hotDrugsAdapter = new DrugsHouseAdapter(basketDrugs, selectedIndex);
        d_3.setAdapter(hotDrugsAdapter);

        categoryAdapter = new DrugCategoryAdapter(categories);
        d_3.setAdapter(categoryAdapter);

        categoryAdapter.a(new com.jess.arms.base.j.a_2() {
            @Override
            public void a(View v, int viewtype, Object data, int position) {
                // The last category is the synthetic "全部分类" entry added in loadCategories, so
                // tapping it opens the full category list.
                if (position == categories.size() - 1) {
                    d_3.toAllCategory();
                } else {
                    d_3.toCategory((DrugsCategory.DataBean) data);
                }
            }
        });

        hotDrugsAdapter.a(new com.jess.arms.base.j.a_2() {
            @Override
            public void a(View v, int viewtype, Object data, int position) {
                // Throttled so that fast repeated taps do not open the detail screen more than
                // once.
                if (ClickThrottle.isClickAllowed()) {
                    d_3.toDrugDetail(basketDrugs.get(position));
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
        // Remembered so that updateBasketDrugs can reapply the same adapter type after a merge.
        selectedIndex = index;
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + AppCache.getUserMessage().getId());
        params.put("drugstoreId", "" + AppCache.getShopDetail().getId());
        // The signature covers userId and drugstoreId only. "token" is added after signing.
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());

        c_3.loadHotDrugs(params)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(() -> {
                d_3.showLoading();
            })
            .subscribeOn(Schedulers.immediate())
            .doOnSubscribe(() -> {
                d_3.hideLoading();
            })
            .observeOn(AndroidSchedulers.mainThread())
            .compose(com.jess.arms.d.h.b(d_3))
            .subscribe(new ErrorSubscriber<HotDrugs>(application, errorHandler, d_3) {
                @Override
                public void onNext(HotDrugs hotDrugs) {
                    handleDrugs(hotDrugs);
                }

                public void handleDrugs(HotDrugs hotDrugs) {
                    // parseInt throws when status is null or not numeric. Status 100001 sends the
                    // view to tokenFailure and skips hideLoading.
                    int status = Integer.parseInt(hotDrugs.status);
                    if (status == 100001) {
                        d_3.tokenFailure();
                    } else {
                        if (hotDrugs.getData() != null) {
                            // Results are appended, not replaced, so calling this twice duplicates
                            // the entries.
                            basketDrugs.addAll(hotDrugs.getData());
                            d_3.setBasketDrugs(basketDrugs);
                            hotDrugsAdapter.setType(index);
                            hotDrugsAdapter.notifyDataSetChanged();
                        }
                        d_3.hideLoading();
                    }
                }
            });
    }

    public void updateBasketDrugs(List<UpdateDrugs> list) {
        // The merge result replaces the list reference, but the adapter was built with the old
        // list. The adapter only picks up the merged list if mergeHotDrugs returns the same
        // instance.
        basketDrugs = c_3.mergeHotDrugs(list, basketDrugs);
        d_3.setBasketDrugs(basketDrugs);

        hotDrugsAdapter.setType(selectedIndex);
        hotDrugsAdapter.notifyDataSetChanged();
    }

    @Override
    public void b() {
        super.b();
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

        c_3.loadCategories(params)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(() -> {
                d_3.showLoading();
            })
            .observeOn(AndroidSchedulers.mainThread())
            .compose(com.jess.arms.d.h.b(d_3))
            .subscribe(new ErrorSubscriber<DrugsCategory>(application, errorHandler, d_3) {
                @Override
                public void onNext(DrugsCategory category) {
                    handleCategories(category);
                }

                public void handleCategories(DrugsCategory category) {
                    if (category.isSuccess()) {
                        // Each successful load appends the categories plus another "all" entry.
                        // Calling this twice leaves duplicates, and the last-item rule then
                        // targets only the final entry.
                        categories.addAll(category.getData());
                        DrugsCategory.DataBean all = new DrugsCategory.DataBean();
                        all.setName("全部分类");
                        categories.add(all);
                        categoryAdapter.notifyDataSetChanged();
                    } else {
                        d_3.showMessage(category.msg);
                    }
                    d_3.hideLoading();
                }
            });
    }

    public void requestCameraPermission() {
        // Callback a runs when camera permission is granted, and b runs when it is denied.
        com.jess.arms.d.f.a(new com.jess.arms.d.f.a_2() {
            @Override
            public void a() {
                d_3.cameraPermissionSuccess();
            }

            @Override
            public void b() {
                d_3.showMessage(application.getString(R.string.no_camera_permission));
            }
        }, d_3.getRxPermissions(), d_3, errorHandler);
    }

    /**
     * Sets every basket count to zero in place. The list and its entries are kept.
     */
    public void resetCounts() {
        for (HotDrugs.DataBean bean : basketDrugs) {
            bean.setCount(0);
        }
        hotDrugsAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so changes made by a caller show up in the adapter state.
     */
    public List<HotDrugs.DataBean> getBasketDrugs() {
        return basketDrugs;
    }
}
