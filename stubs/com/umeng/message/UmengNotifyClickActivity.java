// Plain stand-in for the Umeng push SDK (com.umeng.message), which cannot be had here: the
// activity a push notification click opens. The service opens it with the tapped message in the
// intent's "body" extra; on create it hands that intent to onMessage, as the service does.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null && getIntent().hasExtra("body")) {
            onMessage(getIntent());
        }
    }

    /** Receives the clicked push message's intent (its "body" extra holds the message). */
    public void onMessage(Intent intent) {
    }
}
