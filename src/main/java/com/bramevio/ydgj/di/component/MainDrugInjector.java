/*
 * Single-method contract: inject receives a MainDrugActivity, returning nothing.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.MainDrugActivity;

public interface MainDrugInjector {
    void inject(MainDrugActivity activity);
}
