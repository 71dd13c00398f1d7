/*
 * Declares the single entry point through which a PrizeRecordActivity receives its dependencies;
 * DaggerPrizeRecordComponent implements it.
 */
package com.bramevio.ydgj.di.component.exchange;

import com.bramevio.ydgj.mvp.view.activity.PrizeRecordActivity;

/**
 * Field injection for PrizeRecordActivity; call before its fields are used.
 */
public interface PrizeRecordComponent {
    void inject(PrizeRecordActivity activity);
}
