// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), not served by any registry: hands an
// error to the app's ResponseErroListener together with the handler's context.
package me.jessyan.rxerrorhandler.handler;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

public class ErrorHandlerFactory {
    private final Context mContext;
    private final ResponseErroListener mResponseErroListener;

    public ErrorHandlerFactory(Context context, ResponseErroListener responseErroListener) {
        this.mContext = context;
        this.mResponseErroListener = responseErroListener;
    }

    public void handleError(Throwable throwable) {
        if (mResponseErroListener == null || throwable == null) {
            return;
        }
        Exception exception = throwable instanceof Exception
                ? (Exception) throwable : new Exception(throwable);
        mResponseErroListener.handleResponseError(mContext, exception);
    }
}
