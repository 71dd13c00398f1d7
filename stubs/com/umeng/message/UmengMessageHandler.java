// Plain stand-in for the Umeng push SDK (com.umeng.message), which cannot be had here: the handler
// of messages that arrive while the app runs. A custom message goes to dealWithCustomMessage, any
// other to dealWithNotificationMessage (which would show it in the notification bar: there is
// none here, so it does nothing).
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void handleMessage(Context context, UMessage msg) {
        if (UMessage.DISPLAY_TYPE_CUSTOM.equals(msg.display_type)) {
            dealWithCustomMessage(context, msg);
        } else {
            dealWithNotificationMessage(context, msg);
        }
    }

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }
}
