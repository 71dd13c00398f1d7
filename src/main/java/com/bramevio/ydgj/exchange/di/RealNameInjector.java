/*
 * Contract that RealNameComponent implements to fill a RealNameActivity's injectable members.
 */
package com.bramevio.ydgj.exchange.di;

import com.bramevio.ydgj.mvp.view.activity.exchange.RealNameActivity;

public interface RealNameInjector {

    void inject(RealNameActivity activity);
}
