package framework;

import android.content.Context;
import android.util.DisplayMetrics;

import com.jess.arms.base.BaseApplication;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import framework.tools.AppState;
import framework.tools.LocationHelper;
import framework.tools.utils.NoticeRouter;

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
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        AppState.screenWidth = metrics.widthPixels;
        AppState.screenHeight = metrics.heightPixels;
        mAppComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        // a push that arrives while the app runs: NoticeRouter opens its screen or asks to switch store
        PushAgent.getInstance(this).setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                NoticeRouter.routePush(context, msg.extra);
            }
        });
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    public LocationHelper getLocationService() {
        if (locationService == null) {
            locationService = new LocationHelper(this);
        }
        return locationService;
    }
}
