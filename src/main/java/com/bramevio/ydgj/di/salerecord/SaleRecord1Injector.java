/*
 * Declares the hook that fills a SaleRecord1Activity's injected members.
 */
package com.bramevio.ydgj.di.salerecord;

import com.bramevio.ydgj.mvp.view.activity.salerecord.SaleRecord1Activity;

public interface SaleRecord1Injector {
    void inject(SaleRecord1Activity activity);
}
