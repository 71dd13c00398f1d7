/*
 * One-method contract: inject takes a MainActivity and returns nothing.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.MainActivity;

public interface MainInjector {
    void inject(MainActivity activity);
}
