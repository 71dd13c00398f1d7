/*
 * Declares one method that injects dependencies into a HelpOrderListActivity.
 */
package com.bramevio.ydgj.di.statics;

import com.bramevio.ydgj.mvp.view.activity.statics.HelpOrderListActivity;

public interface HelpOrderListComponent {
    void inject(HelpOrderListActivity activity);
}
