// Stand-in for MVPArms (com.jess.arms), not served by any registry: permission checks that call
// back success or failure. Already granted: success at once, on the calling thread. Otherwise
// the request goes through RxPermissions and the answer arrives on the main thread; the call
// never blocks. A null RxPermissions is allowed: then only the current grant state counts.
package com.jess.arms.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.mvp.BaseView;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure();
    }

    /** Camera permission, for taking a picture. */
    public static void launchCamera(RequestPermission requestPermission, RxPermissions rxPermissions,
                                    BaseView view, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler, Manifest.permission.CAMERA);
    }

    /** Permission to write external storage. */
    public static void externalStorage(RequestPermission requestPermission, RxPermissions rxPermissions,
                                       BaseView view, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Permission to read the phone state (device id). */
    public static void readPhonestate(RequestPermission requestPermission, RxPermissions rxPermissions,
                                      RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler,
                Manifest.permission.READ_PHONE_STATE);
    }

    public static void requestPermission(final RequestPermission requestPermission, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(rxPermissions, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        if (rxPermissions == null) {
            requestPermission.onRequestPermissionFailure();
            return;
        }
        rxPermissions.request(missing.toArray(new String[0]))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            requestPermission.onRequestPermissionSuccess();
                        } else {
                            requestPermission.onRequestPermissionFailure();
                        }
                    }
                });
    }

    private static boolean isGranted(RxPermissions rxPermissions, String permission) {
        if (rxPermissions != null) {
            return rxPermissions.isGranted(permission);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        Context context = BaseApplication.getContext();
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
