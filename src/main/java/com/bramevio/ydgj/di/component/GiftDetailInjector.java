/*
 * Declares one void inject method for a GiftDetailActivity.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.GiftDetailActivity;

public interface GiftDetailInjector {
    void inject(GiftDetailActivity activity);
}
