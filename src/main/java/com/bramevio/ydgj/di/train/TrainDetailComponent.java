/*
 * Declares the one injection entry point for TrainDetailActivity.
 */
package com.bramevio.ydgj.di.train;

import com.bramevio.ydgj.mvp.view.activity.train.TrainDetailActivity;

public interface TrainDetailComponent {
    void inject(TrainDetailActivity activity);
}
