/*
 * Single-method contract: inject receives a QRCodeActivity, returning nothing.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.QRCodeActivity;

public interface QRCodeInjector {
    void inject(QRCodeActivity activity);
}
