/*
 * Declares the hook that fills a ModifyRecordActivity's injected members.
 */
package com.bramevio.ydgj.di.salerecord;

import com.bramevio.ydgj.mvp.view.activity.salerecord.ModifyRecordActivity;

public interface ModifyRecordInjector {
    void inject(ModifyRecordActivity activity);
}
