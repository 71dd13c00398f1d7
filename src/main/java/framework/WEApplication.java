/*
 * Starts the app's shared services when the process starts and keeps the app component every
 * screen injects from. onCreate runs in a fixed order: initialise the utility library, record the
 * screen size in AppState, build the component, point Glide at an OkHttp client, then set up the
 * push message handler and device registration. The location helper is created on first request
 * and then shared.
 */
package framework;

import android.content.Context;
import android.util.DisplayMetrics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.jess.arms.base.BaseApplication;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import framework.tools.AppState;
import framework.tools.LocationHelper;
import framework.tools.utils.NoticeRouter;

import java.io.InputStream;

/**
 * The application: builds the {@link AppComponent} that every screen's component reads.
 */
public class WEApplication extends BaseApplication {
    /** The device's push token, reported to the server by the main screen. */
    public static String deviceToken;

    private AppComponent mAppComponent;
    private LocationHelper locationService;

    @Override
    public void onCreate() {
        super.onCreate();
        // utilcode (SPUtils, PhoneUtils, ScreenUtils) works on the app it is given here
        com.blankj.utilcode.util.Utils.init(this);
        // The pixel size at start, kept in AppState so code without a Context can read it.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        AppState.screenWidth = metrics.widthPixels;
        AppState.screenHeight = metrics.heightPixels;
        AppModule appModule = new AppModule(this);
        // appModule stays in a local because Glide below needs a client from it. provideClient()
        // there makes a new client, separate from the one the component holds, but with the same
        // interceptors.
        mAppComponent = DaggerAppComponent.builder().appModule(appModule).build();
        // pictures load through the app's own client, so the server-address setting reaches them too
        Glide.get(this).register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(appModule.provideClient()));
        // a push that arrives while the app runs: NoticeRouter opens its screen or asks to switch store
        PushAgent.getInstance(this).setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                NoticeRouter.routePush(context, msg.extra);
            }
        });
        // the token the push service gives this device; the main screen reports it to the server
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String token) {
                // Set on the callback's thread; readers see null until this has run.
                deviceToken = token;
            }

            // Failure is ignored, so deviceToken keeps its earlier value, which is null if no
            // registration has succeeded.
            @Override
            public void onFailure(String code, String message) {
            }
        });
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    public LocationHelper getLocationService() {
        // Created on the first call and reused afterwards, so every screen shares one location
        // client.
        if (locationService == null) {
            locationService = new LocationHelper(this);
        }
        return locationService;
    }
}
