/*
 * Loads a single photo from a URL into a PhotoView through the injected ImageLoader. The view
 * shows its loading state before the request and hides it when Glide reports either success or
 * failure. Everything about the request is packed into a GlideImageConfig: URL, target view, error
 * image, corner transformation and listener. The loader does the actual loading. onDestroy nulls
 * imageLoader and application, so loadPhoto must not be called after destroy or it fails on a null
 * loader.
 */
package com.bramevio.ydgj.mvp.presenter.salerecord;

import android.app.Application;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.contract.salerecord.SaleRecordEmptyContract;
import framework.image.RoundedCornerTransformation;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewPresenter extends com.jess.arms.mvp.BasePresenter<SaleRecordEmptyContract.Model, SaleRecordEmptyContract
        .View2> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.AppManager appManager;

    public PhotoViewPresenter(SaleRecordEmptyContract.Model model, SaleRecordEmptyContract.View2
            rootView,
                              me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, Application application, ImageLoader imageLoader,
                              com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Shows the loading indicator first; the load hides it again whether it succeeds or fails.
     */
    public void loadPhoto(String imgUrl, PhotoView imageView) {
        mRootView.showLoading();
        // The request draws into the given PhotoView and falls back to the head_default_man mipmap
        // if loading fails. The image is passed through a RoundedCornerTransformation built with
        // the application and the argument 8. The listener is attached so that both outcomes can
        // end the loading state.
        imageLoader.loadImage(application, GlideImageConfig.builder()
                .url(imgUrl)
                .imageView(imageView).errorPic(R.mipmap.head_default_man)
                .transformation(new RoundedCornerTransformation(application, 8))
                .listener(new RequestListener() {
                    // Returning false leaves the error handling to Glide, which then shows the
                    // errorPic placeholder; this listener only hides the loading indicator.
                    @Override
                    public boolean onException(Exception e, Object o, Target target, boolean b) {
                        mRootView.hideLoading();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object o, Object o2, Target target, boolean b,
                                                   boolean b2) {
                        mRootView.hideLoading();
                        return false;
                    }
                })
                .build());

    }

    @Override
    public void onDestroy() {
        // Only the injected collaborators are released. The Model and View2 are left to the
        // BasePresenter teardown above.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
