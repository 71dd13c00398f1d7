/*
 * Drives the startup screen: initData reads the incoming notice bundle, prepares a handler and a
 * loading dialog, then asks the presenter to check for a new version. An "updateApk" event either
 * starts the download or continues with auto-login, and the presenter then calls back into the
 * View2 methods. Those callbacks route to MainActivity (loginSuccess), to LoginActivity at once
 * (toLogin), or to LoginActivity after a two-second delay (noneLocalUser). The noticeBundle read
 * at startup is carried into whichever activity is opened next. onDestroy cancels the pending
 * delayed message and releases the dialog.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.SplashComponentImpl;
import com.bramevio.ydgj.di.factory.SplashModule;
import com.bramevio.ydgj.mvp.contract.LoginContract;
import com.bramevio.ydgj.mvp.model.api.entity.NewVersionBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.presenter.SplashPresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.dialog.DialogBuilder;
import framework.dialog.DialogHelper;
import framework.tools.ApkUpdater;

import java.lang.ref.WeakReference;

import org.simple.eventbus.Subscriber;

@Keep
public class SplashActivity extends WEActivity<SplashPresenter> implements LoginContract.View2 {


    /**
     * Created in initData and cleared in onDestroy; it carries the delayed message that
     * noneLocalUser posts.
     */
    private SplashHandler myHandler;

    /**
     * Created in initData before checkVersion, so a showLoading callback from the presenter always
     * finds a dialog.
     */
    DialogBuilder loginDialg;

    /**
     * Builds the loading dialog from R.layout.load_dialog with the logging-in text; touching
     * outside does not close it.
     */
    private void createLoginDialog() {
        loginDialg = new DialogBuilder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.load_dialog, null, false);
        TextView loadText = (TextView) view.findViewById(R.id.textView);
        loadText.setText(getString(R.string.loging));
        loginDialg.setContentView(view).setCanceledOnTouchOutside(false);
    }


    private void dissMissLoginDialog() {
        if (loginDialg != null) {
            loginDialg.dismiss();
        }
    }

    /**
     * Assumes createLoginDialog has already run; otherwise loginDialg is null here.
     */
    private void showLoginDialog() {
        loginDialg.show();
    }


    ///////////////////////////////////下载更新APK///////////////////////////////////////////////


    @Subscriber(tag = "updateApk")
    private void updateApk(String downLoadFileUrl) {
        // An empty URL means there is no package to fetch, so startup goes straight to auto-login;
        // a null URL would throw here.
        if (downLoadFileUrl.isEmpty()) {
            mPresenter.autoLogin();
        } else {
            mPresenter.downloadNewVersion(downLoadFileUrl);
        }
    }

    /**
     * Lets the presenter hand back the selected shop once checkPermissionAndLoadShops finishes.
     */
    public interface ShopDetailCallback {
        void onShopDetail(ShopDetailMsg detail);
    }

    /**
     * Stores the shop in AppCache, saves it as JSON under "currentStore" and its id under
     * "currentStoreId", then opens MainActivity with noticeBundle and finishes. It is only reached
     * from loginSuccess when noticeBundle is non-null, so the toString calls below do not meet a
     * null.
     */
    public void applyCurrentStore(ShopDetailMsg detail) {
        // 缓存门店信息
        AppCache.setShopDetail(detail);
        AppCache.setShopId(detail.getId());

        String currentStore = new Gson().toJson(detail);
        com.jess.arms.utils.DataHelper.SetStringSF(mWeApplication, "currentStore", currentStore);
        com.jess.arms.utils.DataHelper.SetStringSF(mWeApplication, "currentStoreId", detail.getId());


        timber.log.Timber.i("noticeBundle 不为空 = " + noticeBundle.toString());
        // 启动MainActivity
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("noticeBundle", noticeBundle);
        launchActivity(intent);
        timber.log.Timber.i("MainActivity" + noticeBundle.toString());
        killMyself();
        timber.log.Timber.i(noticeBundle.toString());
    }

    @Override
    public com.tbruyelle.rxpermissions.RxPermissions getRxPermissions() {

        return rxPermissions; //返回RxPermissions对象

    }

    @Override
    public void hideLoading() {
        dissMissLoginDialog();

    }

    @Override
    protected void initData() {
        // Null when the launching intent has no "noticeBundle" extra; loginSuccess and
        // SplashHandler both branch on that.
        noticeBundle = getIntent().getBundleExtra("noticeBundle");

        // The handler and dialog must exist before checkVersion, because presenter callbacks such
        // as showLoading and noneLocalUser use them.
        myHandler = new SplashHandler(this);
        createLoginDialog();
        mPresenter.checkVersion();
    }

    @Override
    protected View initView() {
        // Full-screen flag and theme are applied before the splash layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setTheme(R.style.AppTheme);
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_splash, null, false);
        return inflate;
    }


    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }

    @Override
    public void loginSuccess() {
        // With a notice bundle, the shop is loaded first and applyCurrentStore forwards the
        // bundle; without one, MainActivity opens directly.
        if (noticeBundle != null) {
            mPresenter.checkPermissionAndLoadShops(new ShopDetailCallback() {
                @Override

                public void onShopDetail(ShopDetailMsg detail) {
                    applyCurrentStore(detail);
                }
            });
        } else {
            timber.log.Timber.i("MainActivity noticeBundle = null");
            launchActivity(new Intent(this, MainActivity.class));
            killMyself();
        }
    }

    @Override
    public void noneLocalUser() {
        // Posts message 0 with a 2000 ms delay; SplashHandler then opens LoginActivity.
        myHandler.sendEmptyMessageDelayed(0, 2000);
    }

    @Override
    protected void onDestroy() {
        // Removing all pending messages keeps the delayed login from starting after the activity
        // is gone.
        myHandler.removeCallbacksAndMessages(null);
        myHandler = null;

        // The dialog is dismissed before release, and the field is cleared so later dismiss calls
        // are skipped.
        if (loginDialg != null) {
            loginDialg.dismiss();
            loginDialg.release();
            loginDialg = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        SplashComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new SplashModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showLoadFile(String apkPath) {
        new ApkUpdater(this, apkPath).startDownload();
    }


    @Override
    public void showLoading() {
        showLoginDialog();
    }


    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.UiUtils.SnackbarText(message);
    }

    @Override
    public void showNewVersionInfo(NewVersionBean data) {
        DialogHelper.showUpdateDialog(this, data);
    }

    @Override
    public void toLogin() {
        launchActivity(new Intent(this, LoginActivity.class));
        killMyself();
    }


    /**
     * Holds the activity through a WeakReference, so a message that arrives after the activity has
     * been collected is ignored.
     */
    class SplashHandler extends Handler {
        WeakReference<SplashActivity> activityRef;

        public SplashHandler(SplashActivity activity) {
            activityRef = new WeakReference<SplashActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    SplashActivity activity = activityRef.get();
                    if (activity != null) {
                        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                        // The bundle is only forwarded when startup received one.
                        if (noticeBundle != null) {

                            intent.putExtra("noticeBundle", noticeBundle);

                        }
                        activity.launchActivity(intent);
                        activity.killMyself();
                    }
                    break;
            }
        }
    }
}
