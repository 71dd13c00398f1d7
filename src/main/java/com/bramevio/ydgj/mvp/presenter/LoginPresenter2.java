/*
 * Drives a shop login screen: it watches the account and password fields to toggle a delete button
 * per field and the commit button, sends the credentials through the model, and later loads the
 * shop list to pick the current store. The two boolean flags are shared by the focus and text
 * listeners, so commit is enabled only while both fields hold non-blank text. A successful login
 * writes the user record and store id into AppCache and shared preferences. loadShopList reads
 * that user record to sign its request, so it needs AppCache to already hold it. Every result
 * reaches the view on the main thread and is bound to the view's lifecycle.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.ShopLoginContract;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopMsg;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.activity.LoginActivity;
import framework.rx.ErrorSubscriber;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class LoginPresenter2 extends BasePresenter<ShopLoginContract.Model, ShopLoginContract.View2> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    /**
     * These flags record whether each field is blank after trimming. Both start true, so commit
     * stays off until both fields get text. The focus listeners also read them to decide whether a
     * delete button should appear.
     */
    private boolean accountEmpty=true;
    private boolean passwordEmpty=true;

    /**
     * 构造方法
     */
    public LoginPresenter2(ShopLoginContract.Model model, ShopLoginContract.View2 rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    /**
     * 绑定editView监听
     */
    public  void bindInputListeners(final EditText editLogin_user, final EditText editLogin_password) {
        // Delete button 1 belongs to the account field and 2 to the password field. On gaining
        // focus a button appears only if its field already has text, and losing focus always hides
        // it.
        editLogin_user.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus&&!accountEmpty) {
                    mRootView.showDeleteButton(1);
                } else {
                    mRootView.hideDeleteButton(1);
                }
            }
        });
        editLogin_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus&&!passwordEmpty) {
                    mRootView.showDeleteButton(2);
                } else {
                    mRootView.hideDeleteButton(2);
                }
            }
        });
        editLogin_user.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty. For example, with the password already
                // non-blank, typing "a" here clears accountEmpty and enables commit. Deleting it
                // back to "" disables commit again, whatever the password holds.
                String account = s.toString().trim();
                if (FormatUtils.isBlank(account)) {
                    mRootView.hideDeleteButton(1);
                    accountEmpty = true;
                    mRootView.setCommitEnable(false);
                } else {
                    accountEmpty = false;
                    mRootView.showDeleteButton(1);
                    // Commit is turned on only when this change completes the pair. A non-blank
                    // account never re-enables it while the password is still blank.
                    if (!passwordEmpty) {
                        mRootView.setCommitEnable(true);
                    }
                }
            }
        });

        editLogin_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This mirrors the account watcher. Any blank value disables commit at once, and a
                // non-blank one enables it only if the account flag is already false.
                String password = s.toString().trim();
                if (FormatUtils.isBlank(password)) {
                    mRootView.hideDeleteButton(2);
                    passwordEmpty = true;
                    mRootView.setCommitEnable(false);
                } else {
                    mRootView.showDeleteButton(2);
                    passwordEmpty = false;
                    if (!accountEmpty) {
                        mRootView.setCommitEnable(true);
                    }
                }
            }
        });
    }


    /**
     * 登录
     */
    public void login(EditText editLogin_user, final EditText editLogin_password, String soft, String udid) {
        // The fields are read again and trimmed here instead of relying on the flags. A blank
        // account or password returns silently, with no message and no request.
        final String account = editLogin_user.getText().toString().trim();
        final String password = editLogin_password.getText().toString().trim();
        if (account.isEmpty()) {
            return;
        }
        if (password.isEmpty()) {
            return;
        }
        mRootView.showLoading();
        // The request runs on the io scheduler, results come back on the main thread, and the
        // lifecycle binding drops them once the view is gone. Errors are routed to
        // ErrorSubscriber, not to this onNext.
        mModel.loginByShop(account, password,soft,udid)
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
                    public void onNext(LoginResult msg) {
                        mRootView.hideLoading();
                        if (msg.isSuccess()) {
                            // 使用初始密码登录时需先修改密码
                            if(password.equals("INITIAL_PASSWORD")){
                                mRootView.modifyInitPwd();
                            }else{
                                // The stored user name is read before it is overwritten further
                                // down. loginSuccess therefore receives true only when the same
                                // account logged in last time.
                                String userName = com.jess.arms.utils.DataHelper.getStringSF(application, "userName");
                                AppCache.setUserMessage(msg.data);
                                AppCache.setDrugstoreId(msg.data.getDrugstoreId());
                                com.jess.arms.utils.DataHelper.SetStringSF(application,"userPwd",password);
                                mRootView.loginSuccess(account.equals(userName));
                            }
                            // These preference writes run on every successful login, whichever
                            // branch was taken above.
                            com.jess.arms.utils.DataHelper.SetStringSF(application, "currentStoreId", msg.data.getDrugstoreId());
                            com.jess.arms.utils.DataHelper.SetStringSF(application, "userName", msg.data.getUserName());
                            com.jess.arms.utils.DataHelper.SetStringSF(application, "userId", msg.data.getId() + "");
                        } else {
                            // A failed result shows the server's message. The loading indicator
                            // was already hidden at the top of onNext.
                            mRootView.showMessage(msg.msg);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then these references are dropped so the presenter no
        // longer holds the Application or its helpers after the view is destroyed.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    //请求相关权限
    public void requestPermissions(LoginActivity activity) {
        //请求定位、相机、电话状态及存储权限
        String[] permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // On success the view goes on with its location-dependent work. On failure only a message
        // is shown, and no retry is made here.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.withLocationPermissions();
            }

            @Override
            public void onRequestPermissionFailure() {
                mRootView.showMessage("必须获取此权限");
            }
        }, new com.tbruyelle.rxpermissions.RxPermissions(activity), errorHandler, permission);
    }

    /**
     * The storage permission callbacks are empty, so its outcome is ignored here. The shop list
     * request is started next, and neither callback affects it.
     */
    public void initData(){
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }

            @Override
            public void onRequestPermissionFailure() {

            }
        }, mRootView.getRxPermissions(), mRootView, errorHandler);

        loadShopList();
    }

    private void loadShopList() {
        Map<String,String> entity = new HashMap<String,String>();
        // AppCache must already hold the user record, which login stores on success. The signature
        // is computed while the map holds only userId, with the token passed separately. The token
        // is put into the map afterwards, so reordering these puts would change what gets signed.
        entity.put("userId",AppCache.getUserMessage().getId()+"");
        entity.put("sign", SignUtils.sign(entity,AppCache.getUserMessage().getToken()));
        entity.put("token",AppCache.getUserMessage().getToken());

        mModel.getShopList(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<ShopMsg>(application,errorHandler,mRootView) {
                    @Override
                    public void onNext(ShopMsg shopMsg) {
                        if(shopMsg.isSuccess()){
                            // 已保存当前店铺时，从列表中找回该店铺
                            if(!FormatUtils.isBlank(AppCache.getDrugstoreId())){
                                for (ShopDetailMsg item:shopMsg.getData()){
                                    if(item.getId().equals(AppCache.getDrugstoreId())){
                                        AppCache.setShopDetail(item);
                                        AppCache.setDrugstoreId(item.getId());
                                        EventBus.getDefault().post(item,"logincurrentStore");
                                        com.jess.arms.utils.DataHelper.SetStringSF(application, "currentStoreId", item.getId());
                                        break;
                                    }
                                }
                            }else {
                                // With no saved store id, the first shop in the list is posted as
                                // the current one. It is not written to AppCache or to preferences
                                // here.
                                EventBus.getDefault().post(shopMsg.getData().get(0),"logincurrentStore");
                            }

                            // The full list is cached on every successful response, whichever
                            // branch ran.
                            AppCache.setShopDetails(shopMsg.getData());
                        }else{
                            mRootView.showMessage(shopMsg.msg);
                        }
                    }
                });
    }
}
