/*
 * Declares a single void inject accepting a MemberMessageActivity.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.MemberMessageActivity;

public interface MemberMessageInjector {
    void inject(MemberMessageActivity activity);
}
