/*
 * Checks a feedback form's phone and email, then sends the description with user and store
 * identifiers as a signed request and tells the view whether it was accepted. The identifiers come
 * from AppCache: the user id and token from the cached user message, and the store id from the
 * cached shop detail. The request is made once with no retry; it runs on the io scheduler, returns
 * on the main thread and is bound to the view's lifecycle. showCurrentPhone fills the view's phone
 * field from the cached user.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.ResetContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;

import java.util.HashMap;
import java.util.Map;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;
import framework.tools.utils.ValidateUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedbackPresenter extends BasePresenter<ResetContract.Model, ResetContract.View2> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    public FeedbackPresenter(ResetContract.Model model, ResetContract.View2 rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    private Map<String, String> buildParams(String description, String email, String phone) {
        Map<String, String> maps = new HashMap<>();

        ShopDetailMsg shopDetailMsg = AppCache.getShopDetail();
        maps.put("userId", AppCache.getUserMessage().getId() + "");
        // The cached shop detail is dereferenced directly, so one must be present in AppCache
        // before a feedback can be submitted.
        maps.put("drugstoreid", shopDetailMsg.getId() + "");
        maps.put("email", email);
        maps.put("description", description);
        maps.put("userTel", phone);
        // Signed over userId, drugstoreid, email, description and userTel only; token is added
        // afterwards and is not part of the signed entries.
        maps.put("sign", SignUtils.sign(maps, AppCache.getUserMessage().getToken()));
        maps.put("token", AppCache.getUserMessage().getToken());
        return maps;
    }

    public void submitFeedback(final String description, final String email, final String phone) {
        // Phone is checked before email, so with both invalid only phoneFormatError fires;
        // description is not validated at all.
        if (!framework.tools.utils.FormatUtils.isPhoneNumber(phone)) {
            mRootView.phoneFormatError();
        } else if (!ValidateUtils.isEmail(email)) {
            mRootView.emailFormatError();
        } else {
            // No retryWhen is applied here, so a failed request is passed to ErrorSubscriber after
            // a single attempt.
            mModel.submitPhone(buildParams(description, email, phone)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                        @Override
                        public void onNext(final BaseJson o) {
                            handleResult(o);
                        }

                        private void handleResult(BaseJson o) {
                            if (o.isSuccess()) {
                                mRootView.submitSuccess();
                            } else {
                                mRootView.submitFailed();
                            }
                            // Runs after either branch, so the view leaves its loading state
                            // whether the server accepted the feedback or not.
                            mRootView.hideLoading();
                        }
                    });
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

    public void showCurrentPhone() {
        LoginResult.UserMessage userMessage = AppCache.getUserMessage();
        // Writes the cached tel straight into the view's field, replacing whatever the user had
        // typed there.
        mRootView.getPhoneView().setText(userMessage.getTel());
    }
}
