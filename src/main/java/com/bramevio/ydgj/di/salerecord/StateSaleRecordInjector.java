/*
 * Declares the hook that fills a StateSaleRecordActivity's injected members.
 */
package com.bramevio.ydgj.di.salerecord;

import com.bramevio.ydgj.mvp.view.activity.salerecord.StateSaleRecordActivity;

public interface StateSaleRecordInjector {
    void inject(StateSaleRecordActivity activity);
}
