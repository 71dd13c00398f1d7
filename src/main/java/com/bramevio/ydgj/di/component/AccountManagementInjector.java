/*
 * Declares a single void inject method taking an AccountManagementActivity.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.AccountManagementActivity;

public interface AccountManagementInjector {
    void inject(AccountManagementActivity activity);
}
