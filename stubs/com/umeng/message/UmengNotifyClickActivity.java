// Plain stand-in for the Umeng push SDK (com.umeng.message), which cannot be had here: the
// activity a push notification click opens. No push arrives here, so onMessage is never called
// by this stand-in and does nothing itself.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** Receives the clicked push message's intent (its "body" extra holds the message). */
    public void onMessage(Intent intent) {
    }
}
