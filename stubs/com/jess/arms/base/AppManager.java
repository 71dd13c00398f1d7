// Stand-in for MVPArms (com.jess.arms), not served by any registry: keeps the list of live
// activities and the one in front, from the Application's activity lifecycle callbacks.
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppManager {
    private static volatile AppManager sLatest;

    private final List<Activity> mActivityList = new ArrayList<>();
    private Activity mCurrentActivity;

    public AppManager(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                track(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                track(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // An activity created before this manager existed is picked up here.
                track(activity);
                synchronized (AppManager.this) {
                    mCurrentActivity = activity;
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (AppManager.this) {
                    mActivityList.remove(activity);
                    if (mCurrentActivity == activity) {
                        mCurrentActivity = null;
                    }
                }
            }
        });
        sLatest = this;
    }

    /**
     * Not an MVPArms member: the most recently made AppManager, so that static helpers
     * (UiUtils.startActivity) can start from the activity in front. Null before one is made.
     */
    public static AppManager getLatest() {
        return sLatest;
    }

    /** The activity most recently resumed and not yet destroyed, or null. */
    public synchronized Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /** Finishes every live activity of the given class. */
    public void killActivity(Class<?> activityClass) {
        for (Activity activity : getActivityList()) {
            if (activity.getClass().equals(activityClass) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** A copy of the live activities, oldest first. */
    public synchronized List<Activity> getActivityList() {
        return new ArrayList<>(mActivityList);
    }

    private synchronized void track(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }
}
