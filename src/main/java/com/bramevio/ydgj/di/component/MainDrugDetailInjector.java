/*
 * Declares a single void inject accepting a MainDrugDetailActivity.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.MainDrugDetailActivity;

public interface MainDrugDetailInjector {
    void inject(MainDrugDetailActivity activity);
}
