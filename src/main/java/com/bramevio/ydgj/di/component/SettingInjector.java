/*
 * One-method contract: inject takes a SettingActivity and returns nothing.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.SettingActivity;

public interface SettingInjector {
    void inject(SettingActivity activity);
}
