// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), not served by any registry: the app's
// callback for errors that reach an ErrorHandleSubscriber.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErroListener {
    void handleResponseError(Context context, Exception e);
}
