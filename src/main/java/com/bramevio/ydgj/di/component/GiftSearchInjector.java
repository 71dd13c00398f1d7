/*
 * One-method contract: inject takes a GiftSearchActivity and returns nothing.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.GiftSearchActivity;

public interface GiftSearchInjector {
    void inject(GiftSearchActivity activity);
}
