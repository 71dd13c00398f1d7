// Plain stand-in for the Umeng push SDK's Meizu channel (com.umeng.message.meizu), which cannot
// be had here: the receiver of Meizu push broadcasts. Nothing is delivered here; it ignores all.
package com.umeng.message.meizu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UmengMeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
