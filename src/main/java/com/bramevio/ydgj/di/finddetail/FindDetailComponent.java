/*
 * Declares one inject method that takes a FindDetailActivity.
 */
package com.bramevio.ydgj.di.finddetail;

import com.bramevio.ydgj.mvp.view.activity.FindDetailActivity;

public interface FindDetailComponent {

    void inject(FindDetailActivity activity);
}
