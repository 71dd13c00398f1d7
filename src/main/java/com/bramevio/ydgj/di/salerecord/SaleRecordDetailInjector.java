/*
 * Declares the hook that fills a SaleRecordDetailActivity's injected members.
 */
package com.bramevio.ydgj.di.salerecord;

import com.bramevio.ydgj.mvp.view.activity.salerecord.SaleRecordDetailActivity;

public interface SaleRecordDetailInjector {
    void inject(SaleRecordDetailActivity activity);
}
