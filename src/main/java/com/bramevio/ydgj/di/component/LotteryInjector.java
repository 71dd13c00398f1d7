/*
 * One-method contract: inject takes a LotteryActivity and returns nothing.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.LotteryActivity;

public interface LotteryInjector {
    void inject(LotteryActivity activity);
}
