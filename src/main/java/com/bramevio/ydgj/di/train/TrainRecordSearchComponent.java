/*
 * Declares the one injection entry point for TrainRecordSearchActivity.
 */
package com.bramevio.ydgj.di.train;

import com.bramevio.ydgj.mvp.view.activity.train.TrainRecordSearchActivity;

public interface TrainRecordSearchComponent {
    void inject(TrainRecordSearchActivity activity);
}
