/*
 * Drives a drug detail screen: it loads one drug's details through the model, builds an image
 * pager for the drug pictures, and delegates the approval text to the model. loadDrugDetail signs
 * a parameter map built from the cached user and shop, runs the request on the IO scheduler bound
 * to the view's lifecycle, and shows the loading indicator until a response arrives.
 * showImagePages creates a PagerAdapter whose pages are ImageViews filled through pictureLoader
 * and hands it to the view. onDestroy clears the injected references except pictureLoader.
 */
package com.bramevio.ydgj.mvp.drughouse.presenter;

import android.app.Activity;
import android.app.Application;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.contract.drughouse.DrugDetailContract;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugDetail;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import framework.rx.ErrorSubscriber;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.SignUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class DrugDetailPresenter extends com.jess.arms.mvp.BasePresenter<DrugDetailContract.DrugDetailModel, DrugDetailContract.DrugDetailView> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private ImageLoader pictureLoader;
    private com.jess.arms.base.AppManager appManager;

    public DrugDetailPresenter(DrugDetailContract.DrugDetailModel model, DrugDetailContract.DrugDetailView rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application, ImageLoader imageLoader, com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        // A second reference to the same loader. onDestroy nulls imageLoader but not this field,
        // so pages the adapter instantiates later still have a loader to call.
        pictureLoader = imageLoader;
    }

    public String getApprovalText(DrugDetail.DataBean data) {
        return mModel.buildDrugDesc(data);
    }

    /**
     * imageUrls is read on each getCount and instantiateItem call rather than copied, giving one
     * page per entry at the time the pager asks. For three URLs, pages 0 to 2 each load
     * imageUrls.get(position).
     */
    public void showImagePages(final Activity activity, final List<String> imageUrls) {
        PagerAdapter pageAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so identity
                // comparison is enough and destroyItem can cast the key back to ImageView.
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((ImageView) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(activity);
                // The errorPic placeholder is shown when the URL cannot be loaded into the view.
                pictureLoader.loadImage(application,
                        GlideImageConfig
                                .builder()
                                .imageView(iv)
                                .errorPic(R.mipmap.dingdanzhanweitu)
                                .url(imageUrls.get(position))
                                .build());
                container.addView(iv);
                return iv;
            }
        };
        mRootView.setPageAdapter(pageAdapter);
    }

    public void loadDrugDetail(final String drugId, String approvalNumber) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppCache.getUserMessage().getId() + "");
        map.put("drugstoreId", AppCache.getShopDetail().getId() + "");

        map.put("drugId", drugId);
        if (!FormatUtils.isBlank(approvalNumber))
            map.put("approvalNumber", approvalNumber);
        // The signed fields are userId, drugstoreId and drugId, plus approvalNumber when it is not
        // blank; token is added only after signing.
        map.put("sign", SignUtils.sign(map, AppCache.getUserMessage().getToken()));
        map.put("token", AppCache.getUserMessage().getToken());
        mModel.loadDrugDetail(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<DrugDetail>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(DrugDetail data) {
                        if (data.isSuccess()) {
                            mRootView.setDetailData(data);
                        } else {
                            mRootView.showMessage(data.msg);
                        }
                        // hideLoading runs for both successful and unsuccessful responses, after
                        // the data or the message has been passed to the view.
                        mRootView.hideLoading();
                    }
                }
                );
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
