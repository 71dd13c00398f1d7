/*
 * Handles a tapped push notification. The Umeng base activity passes the message intent to
 * onMessage. That method parses the JSON "body" extra with Gson into a PushDataBean and copies six
 * routing values from its extra map into a Bundle. It then starts SplashActivity in a new task,
 * attaching the bundle as "noticeBundle" only when a pushType is present, and finishes itself.
 */
package com.bramevio.ydgj.app;

import timber.log.Timber;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.entity.PushDataBean;
import com.bramevio.ydgj.mvp.view.activity.SplashActivity;
import com.umeng.message.UmengNotifyClickActivity;

import java.util.Collections;
import java.util.Map;

public class PushActivity extends UmengNotifyClickActivity {


    private static String TAG = PushActivity.class.getName();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        Timber.i(TAG + " = " + body);
        Gson gson = new Gson();
        // A malformed body throws; a null body or a missing extra map leaves map empty.
        PushDataBean pushDataBean = gson.fromJson(body, PushDataBean.class);
        Map<String, String> map = pushDataBean == null ? null : pushDataBean.getExtra();
        if (map == null) {
            map = Collections.emptyMap();
        }
        // Keys absent from the map are stored as null strings, so each of the six bundle entries
        // exists even when empty.
        Bundle bundle = new Bundle();
        bundle.putString("pushType", map.get("pushType"));
        bundle.putString("drugstoreId", map.get("drugstoreId"));
        bundle.putString("drugstoreIds", map.get("drugstoreIds"));
        bundle.putString("drugstoreName", map.get("drugstoreName"));
        bundle.putString("drugStoreNames", map.get("drugstoreNames"));
        bundle.putString("pushId", map.get("pushId"));
        Intent intent1 = new Intent(this, SplashActivity.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Without a pushType there is nothing to route, so the splash opens without the bundle.
        if (map.get("pushType") != null) {
            intent1.putExtra("noticeBundle", bundle);
        }
        startActivity(intent1);
        // The activity closes as soon as the splash is started, so it does not remain in the back
        // stack.
        finish();
    }

}
