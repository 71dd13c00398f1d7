/*
 * Declares one void inject method for a NoticeActivity.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.NoticeActivity;

public interface NoticeInjector {
    void inject(NoticeActivity activity);
}
