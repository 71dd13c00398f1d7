/*
 * Takes an already created activity and sets its injected dependencies; returns nothing.
 */
package com.bramevio.ydgj.di.mall;

import com.bramevio.ydgj.mvp.view.activity.mall.EditAddressActivity;

/**
 * Injection entry point that fills the fields of a EditAddressActivity.
 */
public interface EditAddressInjector {
    void inject(EditAddressActivity activity);
}
