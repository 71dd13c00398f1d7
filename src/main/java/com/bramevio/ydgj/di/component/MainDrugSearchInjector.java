/*
 * Declares one void inject method for a MainDrugSearchActivity.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.MainDrugSearchActivity;

public interface MainDrugSearchInjector {
    void inject(MainDrugSearchActivity activity);
}
