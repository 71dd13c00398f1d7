/*
 * Extends the RxErrorHandler subscriber with network checks and a loading indicator. onStart
 * checks connectivity: when offline it unsubscribes, shows a toast, calls the onNoNetwork hook and
 * may send the user from the splash screen to login; when online it shows loading if asked.
 * onError shows a toast and redirects the same way on timeouts and refused connections, logs other
 * errors' messages through Timber, and hides loading. onCompleted hides loading as well.
 */
package framework.rx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.JsonSyntaxException;
import com.jess.arms.mvp.BaseView;
import com.bramevio.ydgj.mvp.view.activity.LoginActivity;
import com.bramevio.ydgj.mvp.view.activity.SplashActivity;

import framework.WEApplication;
import framework.tools.toast.ToastUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

public abstract class ErrorSubscriber<T> extends me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<T> {
    private boolean showLoading;
    private Context context;
    private BaseView loadingView;

    public ErrorSubscriber(Context context, me.jessyan.rxerrorhandler.core.RxErrorHandler handler, BaseView loadingView) {
        // Loading is not shown unless the caller passes showLoading.
        this(context, handler, loadingView, false);
    }

    public ErrorSubscriber(Context context, me.jessyan.rxerrorhandler.core.RxErrorHandler handler, BaseView loadingView, boolean showLoading) {
        super(handler);
        this.context = context;
        this.loadingView = loadingView;
        this.showLoading = showLoading;
    }

    /**
     * An empty hook for subclasses, called from onStart when offline after the subscription is
     * cancelled.
     */
    public void onNoNetwork() {
    }

    private void redirectToLogin() {
        // Reaches the current activity through the application's component, so the application
        // must be a WEApplication. Only a SplashActivity is sent to login; any other screen stays.
        Activity activity = ((WEApplication) context.getApplicationContext()).getAppComponent().appManager().getCurrentActivity();
        if (activity instanceof SplashActivity) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // Hides loading even when showLoading was false.
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The parent handler runs before the local handling below.
        super.onError(e);
        String errorMsg = "";
        if (e instanceof TimeoutException
                || e instanceof SocketTimeoutException
                || e instanceof ConnectException) {
            ToastUtils.showTipText(context, "", Toast.LENGTH_SHORT);
            redirectToLogin();
        } else if (e instanceof JsonSyntaxException) {
            // JSON parse errors are logged with an empty message
        } else {
            errorMsg = e.getMessage();
        }
        timber.log.Timber.v(errorMsg);
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // When offline the subscription is cancelled before any request, so this branch hides
        // loading itself.
        if (!com.jess.arms.utils.DeviceUtils.netIsConnected(context)) {
            if (!this.isUnsubscribed()) {
                this.unsubscribe();
            }
            ToastUtils.showTipText(context, "", Toast.LENGTH_LONG);
            this.onNoNetwork();
            if (loadingView != null && showLoading) {
                loadingView.hideLoading();
            }
            redirectToLogin();
        } else {
            if (loadingView != null && showLoading) {
                loadingView.showLoading();
            }
        }
    }
}
