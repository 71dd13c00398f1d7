/*
 * Single-method contract: inject receives a NoticeDetailActivity, returning nothing.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.NoticeDetailActivity;

public interface NoticeDetailInjector {
    void inject(NoticeDetailActivity activity);
}
