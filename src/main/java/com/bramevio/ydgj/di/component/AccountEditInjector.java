/*
 * One-method contract: inject accepts an AccountEditActivity and returns nothing.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.AccountEditActivity;

public interface AccountEditInjector {
    void inject(AccountEditActivity activity);
}
