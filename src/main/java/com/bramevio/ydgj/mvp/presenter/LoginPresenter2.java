package com.bramevio.ydgj.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.jess.arms.base.c;
import com.jess.arms.c.b;
import com.jess.arms.d.f;
import com.jess.arms.d.h;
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

public class LoginPresenter2 extends b<ShopLoginContract.Model, ShopLoginContract.View2> {
    private me.jessyan.rxerrorhandler.a.a_2 errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private c appManager;

    private boolean accountEmpty=true;
    private boolean passwordEmpty=true;

    /**
     * 构造方法
     */
    public LoginPresenter2(ShopLoginContract.Model model, ShopLoginContract.View2 rootView, me.jessyan.rxerrorhandler.a.a_2 errorHandler, Application application, ImageLoader imageLoader, c appManager) {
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
        editLogin_user.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus&&!accountEmpty) {
                    d_3.showDeleteButton(1);
                } else {
                    d_3.hideDeleteButton(1);
                }
            }
        });
        editLogin_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus&&!passwordEmpty) {
                    d_3.showDeleteButton(2);
                } else {
                    d_3.hideDeleteButton(2);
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
                String account = s.toString().trim();
                if (FormatUtils.isBlank(account)) {
                    d_3.hideDeleteButton(1);
                    accountEmpty = true;
                    d_3.setCommitEnable(false);
                } else {
                    accountEmpty = false;
                    d_3.showDeleteButton(1);
                    if (!passwordEmpty) {
                        d_3.setCommitEnable(true);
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
                String password = s.toString().trim();
                if (FormatUtils.isBlank(password)) {
                    d_3.hideDeleteButton(2);
                    passwordEmpty = true;
                    d_3.setCommitEnable(false);
                } else {
                    d_3.showDeleteButton(2);
                    passwordEmpty = false;
                    if (!accountEmpty) {
                        d_3.setCommitEnable(true);
                    }
                }
            }
        });
    }


    /**
     * 登录
     */
    public void login(EditText editLogin_user, final EditText editLogin_password, String soft, String udid) {
        final String account = editLogin_user.getText().toString().trim();
        final String password = editLogin_password.getText().toString().trim();
        if (account.isEmpty()) {
            return;
        }
        if (password.isEmpty()) {
            return;
        }
        d_3.showLoading();
        ((ShopLoginContract.Model) c_3).loginByShop(account, password,soft,udid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        d_3.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(h.b(d_3))
                .subscribe(new ErrorSubscriber<LoginResult>(application, errorHandler, d_3) {
                    @Override
                    public void onNext(LoginResult msg) {
                        d_3.hideLoading();
                        if (msg.isSuccess()) {
                            // 使用初始密码登录时需先修改密码
                            if(password.equals("INITIAL_PASSWORD")){
                                d_3.modifyInitPwd();
                            }else{
                                String userName = com.jess.arms.d.b.a(application, "userName");
                                AppCache.setUserMessage(msg.data);
                                AppCache.setToken(msg.data.getDrugstoreId());
                                com.jess.arms.d.b.a(application,"userPwd",password);
                                d_3.loginSuccess(account.equals(userName));
                            }
                            com.jess.arms.d.b.a(application, "currentStoreId", msg.data.getDrugstoreId());
                            com.jess.arms.d.b.a(application, "userName", msg.data.getUserName());
                            com.jess.arms.d.b.a(application, "userId", msg.data.getId() + "");
                        } else {
                            d_3.showMessage(msg.msg);
                        }
                    }
                });
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    //请求相关权限
    public void requestPermissions(LoginActivity activity) {
        //请求定位、相机、电话状态及存储权限
        String[] permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        f.a(new f.a_2() {
            @Override
            public void a() {
                d_3.withLocationPermissions();
            }

            @Override
            public void b() {
                d_3.showMessage("必须获取此权限");
            }
        }, new com.b.a.b(activity), errorHandler, permission);
    }

    public void initData(){
        f.b(new f.a_2() {
            @Override
            public void a() {

            }

            @Override
            public void b() {

            }
        }, d_3.getRxPermissions(), d_3, errorHandler);

        loadShopList();
    }

    private void loadShopList() {
        Map<String,String> entity = new HashMap<String,String>();
        entity.put("userId",AppCache.getUserMessage().getId()+"");
        entity.put("sign", SignUtils.sign(entity,AppCache.getUserMessage().getToken()));
        entity.put("token",AppCache.getUserMessage().getToken());

        ((ShopLoginContract.Model) c_3).getShopList(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(h.b(d_3))
                .subscribe(new ErrorSubscriber<ShopMsg>(application,errorHandler,d_3) {
                    @Override
                    public void onNext(ShopMsg shopMsg) {
                        if(shopMsg.isSuccess()){
                            // 已保存当前店铺时，从列表中找回该店铺
                            if(!FormatUtils.isBlank(AppCache.getToken())){
                                for (ShopDetailMsg item:shopMsg.getData()){
                                    if(item.getId().equals(AppCache.getToken())){
                                        AppCache.setShopDetail(item);
                                        AppCache.setToken(item.getId());
                                        EventBus.getDefault().post(item,"logincurrentStore");
                                        com.jess.arms.d.b.a(application, "currentStoreId", item.getId());
                                        break;
                                    }
                                }
                            }else {
                                EventBus.getDefault().post(shopMsg.getData().get(0),"logincurrentStore");
                            }

                            AppCache.setShopDetails(shopMsg.getData());
                        }else{
                            d_3.showMessage(shopMsg.msg);
                        }
                    }
                });
    }
}
