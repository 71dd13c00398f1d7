/*
 * Declares the one injection method, which DaggerAccountRealNameComponent implements for
 * AccountRealNameActivity.
 */
package com.bramevio.ydgj.exchange.di;

import com.bramevio.ydgj.mvp.view.activity.exchange.AccountRealNameActivity;

public interface AccountRealNameComponent {
    void inject(AccountRealNameActivity activity);
}
