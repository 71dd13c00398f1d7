/*
 * Adds nothing to the Umeng Meizu push receiver; all behaviour is inherited.
 */
package com.bramevio.ydgj.app.receiver;

import com.umeng.message.meizu.UmengMeizuPushReceiver;

public class MeizuReceiver extends UmengMeizuPushReceiver {

}
