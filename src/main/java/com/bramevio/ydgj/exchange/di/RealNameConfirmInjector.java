/*
 * Contract that RealNameConfirmComponent implements to fill a RealNameConfirmActivity's members.
 */
package com.bramevio.ydgj.exchange.di;

import com.bramevio.ydgj.mvp.view.activity.exchange.RealNameConfirmActivity;

public interface RealNameConfirmInjector {

    void inject(RealNameConfirmActivity activity);
}
