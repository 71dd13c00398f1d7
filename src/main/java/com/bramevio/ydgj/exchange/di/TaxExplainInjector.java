/*
 * Contract that TaxExplainComponent implements to fill a TaxExplainActivity's injectable members.
 */
package com.bramevio.ydgj.exchange.di;

import com.bramevio.ydgj.mvp.view.activity.exchange.TaxExplainActivity;

public interface TaxExplainInjector {

    void inject(TaxExplainActivity activity);
}
