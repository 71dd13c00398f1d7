/*
 * Declares the one injection method, which DaggerTrainingComponent implements for
 * TrainingActivity.
 */
package com.bramevio.ydgj.di.train;

import com.bramevio.ydgj.mvp.view.activity.train.TrainingActivity;

public interface TrainingComponent {
    void inject(TrainingActivity activity);
}
