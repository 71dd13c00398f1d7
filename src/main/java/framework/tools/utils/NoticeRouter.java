/*
 * Turns push notification data into navigation to a detail screen. routePush checks the extras
 * with hasRequiredExtras and copies them into a Bundle. When isAppRunning reports a live app, it
 * either warns that the push belongs to another drugstore or calls openNoticeWithFlags with
 * FLAG_ACTIVITY_NEW_TASK. Otherwise it starts the app's launcher activity with the bundle, except
 * for sales pushes. openNoticeWithFlags picks the target activity from the bundle's pushType and
 * attaches pushId under a type-specific extra key.
 */
package framework.tools.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.activity.FindDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.LoginActivity;
import com.bramevio.ydgj.mvp.view.activity.LotteryActivity;
import com.bramevio.ydgj.mvp.view.activity.MainActivity;
import com.bramevio.ydgj.mvp.view.activity.NoticeDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.OrderDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.SplashActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugErrorReportDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.salerecord.SaleRecordDetailActivity;

import log.util.Logger;
import framework.WEApplication;
import framework.tools.toast.ToastUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 通知栏的路由跳转
 */
public class NoticeRouter {

    public static void openNotice(Context context, Bundle bundle) {
        // Zero means the intent's flags are left untouched.
        openNoticeWithFlags(context, bundle, 0);
    }

    /**
     * The bundle must carry pushType, since equals is called on it directly, and pushId becomes
     * the target's id under a key that depends on the type. Every opened screen also gets flag=1
     * and the whole bundle as noticeBundle. An unrecognised type returns without starting
     * anything.
     */
    public static void openNoticeWithFlags(Context context, Bundle bundle, int flags) {
        Intent intent = null;
        String pushType = bundle.getString("pushType");
        String orderId = bundle.getString("pushId");
        Logger.debug("NoticeUtil noticeBundle = " + bundle.toString());
        if (pushType.equals("order")) {
            intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("noticeBundle", bundle);

            Logger.debug("order = " + pushType);
            Logger.debug("orderId = " + orderId);
            intent.putExtra("flag", 1);
            intent.putExtra("order", orderId);

        } else if (pushType.equals("notice")) {
            intent = new Intent(context, NoticeDetailActivity.class);
            intent.putExtra("noticeId", orderId);
            intent.putExtra("flag", 1);
            intent.putExtra("noticeBundle", bundle);

        } else if (pushType.equals("drugreview")) {
            intent = new Intent(context, DrugErrorReportDetailActivity.class);
            intent.putExtra("reportId", orderId);
            intent.putExtra("flag", 1);
            intent.putExtra("noticeBundle", bundle);

        } else if (pushType.equals("prizeDraw")) {
            intent = new Intent(context, LotteryActivity.class);
            // prizeDraw, news and banner ids are parsed as integers and throw on non-numeric
            // pushId; a missing pushId opens nothing.
            if (orderId == null) return;
            intent.putExtra("prizeId", Integer.parseInt(orderId));
            intent.putExtra("flag", 1);
            intent.putExtra("noticeBundle", bundle);

        } else if (pushType.equals("news")
                || pushType.equals("banner")) {
            intent = new Intent(context, FindDetailActivity.class);
            if (orderId == null) return;
            intent.putExtra("id", Integer.parseInt(orderId));
            // type becomes 2 for news and 1 for banner; the zero start value is always
            // overwritten, since only these two types reach here.
            int type = 0;
            if (pushType.equals("news")) {
                type = 2;
            } else if (pushType.equals("banner")) {
                type = 1;
            }
            intent.putExtra("type", type);
            intent.putExtra("flag", 1);
            if (!(context instanceof MainActivity)) {
                intent.putExtra("refresh", "refresh");
            }
            intent.putExtra("noticeBundle", bundle);

        } else if (pushType.equals("sales")) {
            intent = new Intent(context, SaleRecordDetailActivity.class);
            intent.putExtra("salesId", orderId);
            intent.putExtra("flag", 1);
            intent.putExtra("noticeBundle", bundle);
        } else {
            return;
        }
        // routePush passes FLAG_ACTIVITY_NEW_TASK here, because it may run with a non-Activity
        // context, where starting an activity needs that flag.
        if (flags != 0) {
            intent.setFlags(flags);
        }
        context.startActivity(intent);

        /** 如果是在启动页或登录页，需要把当前页关闭 */
        if (context instanceof SplashActivity || context instanceof LoginActivity) {
            // The app manager's current activity is the one finished, not the context itself.
            WEApplication application = (WEApplication) context.getApplicationContext();
            Activity splashActivity = application.getAppComponent().appManager().getCurrentActivity();
            splashActivity.finish();
        }
    }

    /**
     * 收到推送后，根据当前登陆的药店id和推送的药店id是否一致来判断是打开详情，还是提示切换药店
     *
     * @param extras 推送附带的数据
     */
    public static void routePush(Context context, Map<String, String> extras) {
        Logger.debug("verifyExtras = " + hasRequiredExtras(extras));
        if (hasRequiredExtras(extras)) {
            // The logged-in drugstore id is read through DataHelper under the key currentStoreId.
            String currentStoreId = com.jess.arms.utils.DataHelper.getStringSF(context, "currentStoreId");
            String drugstoreId = extras.get("drugstoreId");
            String pushType = extras.get("pushType");
            String drugstoreIds = extras.get("drugstoreIds");
            // The bundle carries the keys openNoticeWithFlags reads, plus the drugstore fields for
            // the opened screen.
            Bundle bundle = new Bundle();
            bundle.putString("pushType", pushType);
            bundle.putString("drugstoreId", drugstoreId);
            bundle.putString("drugstoreIds", drugstoreIds);
            bundle.putString("drugstoreName", extras.get("drugstoreName"));
            bundle.putString("drugStoreNames", extras.get("drugstoreNames"));
            bundle.putString("pushId", extras.get("pushId"));
            Logger.debug("NoticeUtil route noticeBundle = " + bundle.toString());
            // In a running app, a drugstore mismatch gets a toast and no navigation; a match, or a
            // type open to any drugstore, opens the detail in a new task.
            if (isAppRunning(context)) {
                // These types open regardless of which drugstore is logged in (below).
                if (pushType.equals("news") || pushType.equals("banner") ||
                        pushType.equals("sales")) {
                    //以新的任务栈打开activity,不管当前登陆的是被哪个账号
                } else if (pushType.equals("prizeDraw")) {
                    // The comma-separated id list is split and each id compared whole; without a
                    // list the push opens like the broadcast types.
                    if (drugstoreIds != null && !Arrays.asList(drugstoreIds.split(",")).contains(currentStoreId)) {
                        //不是当前登陆的药店则提示切换到新的药店
                        if (AppCache.getShopDetails() != null) {
                            // index keeps the position, within the pushed id list, of a cached
                            // shop's id. The inner break stops at the first match for one shop,
                            // but the outer loop goes on, so the last cached shop with a match
                            // decides. With pushed ids "5,9" and cached shops 9 then 5, index ends
                            // as 0.
                            int index = -1;
                            String[] allStoreIdArray = drugstoreIds.split(",");
                            for (int i = 0; i < AppCache.getShopDetails().size(); i++) {
                                for (int j = 0; j < allStoreIdArray.length; j++) {
                                    if (((ShopDetailMsg) AppCache.getShopDetails().get(i)).getId().equals(allStoreIdArray[j])) {
                                        index = j;
                                        break;
                                    }
                                }
                            }
                            if (index != -1) {
                                // drugstoreNames is split the same way and read at index, so the
                                // names list must line up with the ids list.
                                ToastUtils.showTextToast(context, "请到\"我的\"里面切换药店到" + extras.get("drugstoreNames").split(",")[index], Toast.LENGTH_LONG);
                                return;
                            }
                        }
                        // With no cached shops, or none among the pushed ids, the push is dropped
                        // without a message.
                        return;
                    }
                } else {
                    // Other types open only when the pushed drugstoreId equals the logged-in one;
                    // hasRequiredExtras ensures the key is present.
                    if (!drugstoreId.equals(currentStoreId)) {
                        //不是当前登陆的药店则提示切换到新的药店
                        ToastUtils.showTextToast(context, "请到\"我的\"里面切换药店到" + extras.get("drugstoreName"), Toast.LENGTH_LONG);
                        return;
                    }
                }
                Logger.debug("---------1");
                openNoticeWithFlags(context, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                if (pushType.equals("sales")) {
                    //以新的任务栈打开activity,不管当前登陆的是被哪个账号
                    openNoticeWithFlags(context, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    Logger.debug("start");
                    // With the app not running, the launcher activity is started in a new task and
                    // receives the bundle as noticeBundle.
                    String packageName = context.getPackageName();
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("noticeBundle", bundle);
                    context.startActivity(intent);
                }
            }
        }

    }

    /**
     * 判断应用是否还存活着
     */
    public static boolean isAppRunning(Context ctx) {
        // Alive needs both the package check below and the activity-list check at the end.
        boolean appAlive = false;

        ActivityManager activityManager =
                (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = ctx.getPackageName();
        Logger.debug("packageName = " + packageName);
        String[] packageNames;
        // From Lollipop on, foreground process package lists are checked; earlier versions look at
        // the package of the top task's top activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            packageNames = getRunningPackages(activityManager);
        } else {
            packageNames = getTopPackages(activityManager);
        }
        if (packageNames != null) {
            for (String packName : packageNames) {
                if (packName.equals(packageName)) {
                    appAlive = true;
                    break;
                }
            }
        }
        Logger.debug("appAlive isAppRunning = " + appAlive);
        WEApplication application = (WEApplication) ctx.getApplicationContext();
        /** 当前还有活动的Activity时才算存活 */
        return application.getAppComponent().appManager().getActivityList().size() > 0 && appAlive;
    }

    private static boolean hasRequiredExtras(Map<String, String> extras) {
        // Null or empty extras and a missing pushType are invalid. prizeDraw, banner, news and
        // sales need only pushType; any other type also needs the drugstoreId, drugstoreName and
        // pushId keys, even if their values are null.
        boolean isValid = false;
        if (extras != null && !extras.isEmpty()) {
            if (!extras.containsKey("pushType")) return isValid;
            String pushType = extras.get("pushType");
            if (pushType.equals("prizeDraw") ||
                    pushType.equals("banner") ||
                    pushType.equals("news") ||
                    pushType.equals("sales")) {
                isValid = true;
                return isValid;
            } else {
                if (!extras.containsKey("drugstoreId")) return isValid;
                if (!extras.containsKey("drugstoreName")) return isValid;
                if (!extras.containsKey("pushId")) return isValid;
                isValid = true;
            }
        }
        return isValid;
    }

    static String[] getTopPackages(ActivityManager activityManager) {
        // Only the most recent task is asked for, and get(0) takes the list to be non-empty.
        ActivityManager.RunningTaskInfo runningTaskInfo = activityManager.getRunningTasks(1).get(0);
        return new String[] { runningTaskInfo.topActivity.getPackageName() };
    }

    @NonNull
    static String[] getRunningPackages(ActivityManager activityManager) {
        Set<String> packages = new HashSet<>();
        // Only processes at IMPORTANCE_FOREGROUND count, and the set merges packages shared by
        // several processes.
        for (ActivityManager.RunningAppProcessInfo process : activityManager.getRunningAppProcesses()) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                packages.addAll(Arrays.asList(process.pkgList));
                Logger.debug("process = " + process.processName);
            }
        }
        return packages.toArray(new String[packages.size()]);
    }
}
