/*
 * Edits the logged-in user's display name. showName puts the cached name into the edit field.
 * updateName sends a signed request and, only on a successful status, copies the new name into the
 * shared AppCache user so other screens see it. The request runs on the IO scheduler with retries,
 * and the result arrives on the main thread, bound to the view's lifecycle.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.UpdateFieldContract;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class NamePresenter extends BasePresenter<UpdateFieldContract.Model, UpdateFieldContract.View2> {
    private RxErrorHandler errorHandler;
    private AppManager appManager;
    private ImageLoader imageLoader;
    private Application application;

    public NamePresenter(UpdateFieldContract.Model model, UpdateFieldContract.View2 rootView
            , RxErrorHandler errorHandler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Signed over userId and name only, because sign and token are put into the map after
     * SignUtils.sign runs. Reordering those lines would change the signature input.
     */
    private Map<String, String> buildParams(String name) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", AppCache.getUserMessage().getId() + "");
        params.put("name", name);
        String sign = SignUtils.sign(params, AppCache.getUserMessage().getToken());
        params.put("sign", sign);
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    /**
     * Network errors are retried up to 3 times, 2 seconds apart, before reaching the
     * ErrorSubscriber. A failed status is not an error and is not retried.
     */
    public void updateName(final String name) {
        mModel.updateField(buildParams(name))
             .subscribeOn(Schedulers.io())
             .retryWhen(new RetryWithDelay(3, 2))
             .doOnSubscribe(new Action0() {
                                    @Override
                                    public void call() {
                                        mRootView.showLoading();
                                    }
                                }
             )
             .observeOn(AndroidSchedulers.mainThread())
             .compose(RxUtils.bindToLifecycle(mRootView))
             .subscribe(new ErrorSubscriber<Bean>(application, errorHandler, mRootView) {
                                @Override
                                public void onNext(Bean bean) {
                                    handleBean(bean);
                                }

                                private void handleBean(Bean bean) {
                                    mRootView.hideLoading();
                                    // The cache is updated only on success. On failure, the server
                                    // message goes to the view and the cached name stays as it
                                    // was.
                                    if (bean.status.equals("000000")) {
                                        AppCache.getUserMessage().setName(name);
                                        mRootView.updateSuccess(bean.msg);
                                    } else {
                                        mRootView.updateFailed(bean.msg);
                                    }
                                }
                            }
             );
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are cleared. Callbacks that use
        // application or errorHandler must not run after this.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void showName() {
        LoginResult.UserMessage userInfo = AppCache.getUserMessage();
        mRootView.getEditView().setText(userInfo.getName());
    }
}
