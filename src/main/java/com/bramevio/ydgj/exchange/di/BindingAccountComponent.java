/*
 * Declares the one injection method, which DaggerBindingAccountComponent implements for
 * BindingAccountActivity.
 */
package com.bramevio.ydgj.exchange.di;

import com.bramevio.ydgj.mvp.view.activity.exchange.BindingAccountActivity;

public interface BindingAccountComponent {
    void inject(BindingAccountActivity activity);
}
