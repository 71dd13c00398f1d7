/*
 * Handles changing the password and logging in again. changePassword checks the two entered values
 * locally, in a fixed order, and resets the password for the user name stored in shared
 * preferences. login signs in and, on success, stores the returned user in AppCache and the
 * credentials and id in shared preferences. Both requests run on the IO scheduler, report on the
 * main thread, and are bound to the view's lifecycle.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxUtils;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.contract.UpdatePasswordContract;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;

import framework.rx.ErrorSubscriber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import static framework.tools.utils.ValidateUtils.isValidPassword;
import static framework.tools.utils.FormatUtils.isBlank;

public class PasswordPresenter extends BasePresenter<UpdatePasswordContract.Model, UpdatePasswordContract.View2> {
    private RxErrorHandler errorHandler;

    private Application application;

    public PasswordPresenter(UpdatePasswordContract.Model model, UpdatePasswordContract.View2 rootView
            , RxErrorHandler errorHandler, Application application) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
    }

    /**
     * Both arguments must be equal and oldPwd non-blank, or twoPwdNotSame is shown. After that,
     * checks run in order: password format, then length 6 to 12 inclusive, then a rejected literal
     * value. Only the first failing check is reported. For example, a valid 5-character value
     * reports the length limit, and a 13-character one does too.
     */
    public void changePassword(final String oldPwd, final String newPwd) {
        if (!isBlank(oldPwd) && oldPwd.equals(newPwd)) {
            if (!isValidPassword(newPwd)) {
                mRootView.passwordValidated();
            } else if (newPwd.length() < 6 || newPwd.length() > 12) {
                mRootView.pwdLenghtLimited();
            } else if (newPwd.equals("sample123456")) {
                mRootView.showMessage(application.getString(R.string.not_user_init_pwd));
            } else {
                // The user name comes from shared preferences and not from AppCache, so it must
                // have been stored by an earlier login.
                mModel.resetPassword(DataHelper.getStringSF(application, "userName"), newPwd)
                     .subscribeOn(Schedulers.io())
                     .doOnSubscribe(new Action0() {
                                 @Override
                                 public void call() {
                                     mRootView.showLoading();
                                 }
                             })
                     .subscribeOn(AndroidSchedulers.mainThread())
                     .observeOn(AndroidSchedulers.mainThread())
                     .compose(RxUtils.bindToLifecycle(mRootView))
                     .subscribe(new ErrorSubscriber<Bean>(application, errorHandler, mRootView) {

                         @Override
                         public void onNext(Bean bean) {
                             handleBean(bean);
                         }

                         private void handleBean(Bean bean) {
                             // hideLoading runs after either branch, so the view always leaves the
                             // loading state once a result arrives.
                             if (bean.isSuccess()) {
                                 mRootView.updateSuccess();
                             } else {
                                 mRootView.updateFailed(bean.msg);
                             }
                             mRootView.hideLoading();
                         }
                     });
            }
        } else {
            mRootView.twoPwdNotSame();
        }

    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the references are cleared. Nothing may use application
        // afterwards.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    public void login(final String userName, final String password) {
        // Empty input returns silently with no message to the view. A null argument would throw
        // here.
        if (userName.isEmpty() || password.isEmpty()) {
            return;
        }
        mModel.loginByAccount(userName, password)
             .subscribeOn(Schedulers.io())
             .doOnSubscribe(new Action0() {
                                    @Override
                                    public void call() {
                                        mRootView.showLoading();
                                    }
                                })
             .observeOn(AndroidSchedulers.mainThread())
             .compose(RxUtils.bindToLifecycle(mRootView))
             .subscribe(new ErrorSubscriber<LoginResult>(application, errorHandler, mRootView) {
                                @Override
                                public void onNext(LoginResult loginResult) {
                                    handleLoginResult(loginResult);
                                }

                                private void handleLoginResult(LoginResult loginResult) {
                                    // loginSuccess is called before the cache and preferences are
                                    // written. Anything the view does synchronously in that
                                    // callback still sees the previous values.
                                    if (loginResult.isSuccess()) {
                                        mRootView.loginSuccess();
                                        AppCache.setUserMessage(loginResult.data);
                                        DataHelper.SetStringSF(application, "userPwd", password);
                                        DataHelper.SetStringSF(application, "userName", loginResult.data.getUserName());
                                        DataHelper.SetStringSF(application, "userId", loginResult.data.getId() + "");
                                    } else {
                                        mRootView.showMessage(loginResult.msg);
                                    }
                                    mRootView.hideLoading();
                                }
                            }

             );
    }
}
