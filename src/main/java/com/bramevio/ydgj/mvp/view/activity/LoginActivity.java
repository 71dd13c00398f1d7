/*
 * Drives the login screen: it collects a user name and password and hands them, with the last
 * known coordinates, to LoginPresenter2, then opens the next screen. initData sets up the input
 * filters, the presenter's input listeners, the protocol links and one shared click listener, then
 * asks the presenter for permissions. Location work starts only when withLocationPermissions is
 * called back; a single fix fills latitude and longitude and the cached user message. The
 * presenter reports back through showLoading, hideLoading, setCommitEnable, modifyInitPwd and
 * loginSuccess. applyCurrentStore, fired by the event-bus tag logincurrentStore, caches a store
 * and opens MainActivity with the notice bundle.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import log.util.Logger;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.DaggerLoginComponent;
import com.bramevio.ydgj.di.factory.DetailContractModule;
import com.bramevio.ydgj.mvp.contract.ShopLoginContract;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.presenter.LoginPresenter2;

import framework.AppComponent;
import framework.WEActivity;
import framework.WEApplication;
import framework.dialog.DialogBuilder;
import framework.tools.utils.EmojiInputFilter;
import framework.tools.LocationHelper;
import framework.tools.click.DebouncedClickListener;
import framework.tools.utils.FrameAnimationHelper;

import org.simple.eventbus.Subscriber;

public class LoginActivity extends WEActivity<LoginPresenter2> implements ShopLoginContract.View2 {

    @BindView(R.id.img_loginAnim)
    ImageView imgLoginAnim;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.et_userName)
    EditText etUserName;
    @BindView(R.id.group_username)
    RelativeLayout groupUsername;
    @BindView(R.id.pwd)
    TextView pwd;
    @BindView(R.id.et_userPwd)
    EditText etUserPwd;
    @BindView(R.id.tv_fotgetPwd)
    TextView tvFotgetPwd;
    @BindView(R.id.group_pwd)
    RelativeLayout groupPwd;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_commit)
    Button tvCommit;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.group_login)
    RelativeLayout groupLogin;
    @BindView(R.id.ctv_visiable)
    CheckedTextView ctvVisiable;

    private String tag;
    /**
     * Both stay 0.0 until the location listener accepts a fix, so a login sent earlier passes
     * "0.0" for each coordinate.
     */
    public double latitude = 0.0;
    public double longitude = 0.0;

    @Override
    protected View initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_login, null, false);
        return view;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injection fills mPresenter, which initData, the click listener and loginSuccess all use
        // without a null check.
        DaggerLoginComponent.builder()
                .initialize(appComponent)
                .detailContractModule(new DetailContractModule(this)).build().
                inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any snackbar is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.UiUtils.SnackbarText(message);
    }

    @Override
    public void modifyInitPwd() {
        // Opens the password change screen but does not finish, so the login screen stays on the
        // back stack.
        launchActivity(new Intent(LoginActivity.this, UpdatePassWordActivity.class));
    }

    @Override
    public void hideLoading() {
        hideLoadDialog();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void withLocationPermissions() {
        // Location is started only through this callback, so if permission is never granted the
        // coordinates keep their 0.0 defaults.
        startLocation();
    }

    /**
     * 初始化loadDialog
     */
    private void createLoadDialog() {
        // showLoading and hideLoading use loadingDialog without a null check, so this must run in
        // initData before the presenter can call them.
        loadingDialog = new DialogBuilder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.load_dialog, null, false);
        TextView loadTip = (TextView) view.findViewById(R.id.textView);
        loadTip.setText(getString(R.string.loging));
        // Touching outside does not close it, so the dialog stays until hideLoading dismisses it.
        loadingDialog.setContentView(view).setCanceledOnTouchOutside(false);
    }

    private void hideLoadDialog() {
        loadingDialog.dismiss();
    }

    DialogBuilder loadingDialog ;

    @Override
    public void showLoading() {
        showLoginDialog();
    }

    private void showLoginDialog() {
        // With no network connection the dialog is not shown at all, while hideLoading still calls
        // dismiss.
        if (com.jess.arms.utils.DeviceUtils.netIsConnected(this)) loadingDialog.show();
    }

    @Override
    protected void initData() {
        createLoadDialog();
        // noticeBundle is null when the launching intent has no such extra; loginSuccess picks its
        // path on that.
        noticeBundle = getIntent().getBundleExtra("noticeBundle");
        tag = getIntent().getStringExtra("tag");
        FrameAnimationHelper.playFrames(R.drawable.login_anim, imgLoginAnim, null, null);
        // setFilters replaces the field's whole filter list, so any filter declared in the layout
        // is dropped and only the emoji filter remains.
        etUserName.setFilters(new InputFilter[]{new EmojiInputFilter()});
        etUserPwd.setFilters(new InputFilter[]{new EmojiInputFilter()});
        // The presenter gets the fields themselves, and login later receives the same two fields
        // rather than their text.
        mPresenter.bindInputListeners(etUserName, etUserPwd);
        setupProtocolLinks();

        tvCommit.setOnClickListener(clickListener);
        tvFotgetPwd.setOnClickListener(clickListener);
        ctvVisiable.setOnClickListener(clickListener);

        // The permission result comes back through withLocationPermissions, which starts location.
        mPresenter.requestPermissions(this);

    }

    /**
     * One debounced listener serves the commit button, the forgot-password text and the visibility
     * toggle, dispatching on view id. As a field initializer it already exists when initData
     * attaches it.
     */
    private DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            switch (v.getId()) {
                case R.id.tv_commit:
                    // Coordinates go as strings, for example 31.2 becomes "31.2", or "0.0" when no
                    // fix has arrived.
                    mPresenter.login(etUserName, etUserPwd, String.valueOf(longitude), String.valueOf(latitude));
                    break;
                case R.id.ctv_visiable:
                    // Checked means the password is shown in plain text. A checked box flips back
                    // to masked input, and an unchecked one removes the transformation.
                    if(ctvVisiable.isChecked()){
                        ctvVisiable.setChecked(false);
                        etUserPwd.setTransformationMethod(new PasswordTransformationMethod());
                    }else {
                        ctvVisiable.setChecked(true);
                        etUserPwd.setTransformationMethod(null);
                    }
                    // Swapping the transformation method can move the cursor, so it is put back at
                    // the end of the text.
                    etUserPwd.setSelection(etUserPwd.getText().length());
                    break;
                case R.id.tv_fotgetPwd:
                    Intent intent = new Intent(LoginActivity.this, FindPwdActivity.class);
                    launchActivity(intent);
                    break;
            }
        }
    };

    /**
     * 开始定位
     */
    private void startLocation() {
        // The service is fetched, given the listener and configured only on the first call, so
        // repeated calls register the listener once and only restart it.
        if (locationService == null) {
            locationService = ((WEApplication) getApplication()).getLocationService();
            locationService.registerListener(locationListener);
            locationService.setOption(locationService.buildDefaultOption());
        }
        locationService.start();
    }

    private LocationHelper locationService;

    /**
     * 定位监听器
     */
    private BDLocationListener locationListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null or error results are dropped before the service is stopped, so it keeps running
            // until a usable fix arrives. A usable fix stops it after one reading, so each
            // startLocation yields at most one update.
            if (null == location || location.getLocType() == BDLocation.TypeServerError
                    || location.getLocType() == BDLocation.TypeNetWorkException
                    || location.getLocType() == BDLocation.TypeCriteriaException) {
                return;
            }
            longitude = location.getLongitude();
            latitude = location.getLatitude();
            // The coordinates are also copied into the cached user message when one exists, so the
            // cache and these fields agree.
            LoginResult.UserMessage message = AppCache.getUserMessage();
            if (message != null) {
                message.setLongitude(longitude);
                message.setLatitude(latitude);
            }

            if (location.getLocType() == BDLocation.TypeGpsLocation) {
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
            } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {

            }

            // 当不需要定位时，关闭定位服务
            locationService.stop();
        }
    };

    @Override
    protected void onDestroy() {
        // locationService is assigned only in startLocation, which runs once location permission
        // was granted.
        if (locationService != null) {
            // The listener is removed before stopping, so no later callback reaches a destroyed
            // activity.
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
        if (loadingDialog != null) {
            // The dialog is released and the field cleared before the superclass tears the
            // activity down.
            loadingDialog.release();
            loadingDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Receives the chosen store over the event bus. It caches the object, its id as a string and
     * its Gson JSON under the preference key currentStore, then opens MainActivity with
     * noticeBundle and finishes this screen.
     */
    @Subscriber(tag = "logincurrentStore")
    public void applyCurrentStore(ShopDetailMsg store) {

        AppCache.setShopDetail(store);
        // The numeric id is turned into text by concatenation, so an id of 42 is stored as "42".
        AppCache.setDrugstoreId(store.getId()+"");
        Gson gson = new Gson();
        String storeStr = gson.toJson(store);
        com.jess.arms.utils.DataHelper.SetStringSF(mWeApplication, "currentStore", storeStr);
        Logger.log("noticeBundle 不为空 = " + noticeBundle.toString());
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("noticeBundle", noticeBundle);
        launchActivity(intent);
        Logger.log("MainActivity" + noticeBundle.toString());
        killMyself();
        Logger.log(noticeBundle.toString());

    }

    @Override
    public void loginSuccess(boolean result) {
        // With a notice bundle this screen stays open and the presenter's initData runs next.
        // Without one, MainActivity opens directly and the login screen finishes.
        if (noticeBundle != null) {
            mPresenter.initData();
        } else {
            Logger.log("MainActivity noticeBundle = null");
            Intent intent = new Intent(this, MainActivity.class);
            // If MainActivity is already on the task's stack, CLEAR_TOP removes the activities
            // above it instead of stacking a new copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            launchActivity(intent);
            killMyself();
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void setCommitEnable(boolean enable) {
        // The presenter decides whether the commit button can be pressed.
        tvCommit.setEnabled(enable);
    }

    @Override
    public void showDeleteButton(int visibility) {
    }

    @Override
    public void hideDeleteButton(int visibility) {}

    private void setupProtocolLinks() {
        // Two clickable ranges are measured from the end of the text. The first spans length-18 up
        // to length-7 and opens the user protocol; the second spans the last six characters and
        // opens the privacy page. For a 30-character string these are characters 12 to 22 and 24
        // to 29, with character 23 in neither, so the resource text must end with those two
        // phrases.
        SpannableString spannableString = new SpannableString(getString(R.string.gj_protocol));
        // 添加点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 这里响应点击事件
                launchActivity(new Intent(LoginActivity.this, UserProtocolActivity.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Color and underline are set on every draw, overriding the default link look for
                // this span.
                ds.setColor(getResources().getColor(R.color.pro_color));
                ds.setUnderlineText(true);
            }
        }, spannableString.length() - 18, spannableString.length() - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, UserProtocolActivity.class);
                // The TYPE_PRIVACY extra sets this span apart from the first one, which starts the
                // same screen without a type.
                intent.putExtra("type", UserProtocolActivity.TYPE_PRIVACY);
                launchActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.pro_color));
                ds.setUnderlineText(true);
            }
        }, spannableString.length() - 6, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight stops a tapped link from leaving a colored block behind.
        tvProtocol.setHighlightColor(Color.TRANSPARENT);
        tvProtocol.setText(spannableString);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        // A null intent throws here; starting is delegated to UiUtils rather than done on this
        // activity.
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }

}
