/*
 * Declares the one injection method, which DaggerTrainSearchComponent implements for
 * TrainSearchActivity.
 */
package com.bramevio.ydgj.di.train;

import com.bramevio.ydgj.mvp.view.activity.train.TrainSearchActivity;

public interface TrainSearchComponent {
    void inject(TrainSearchActivity activity);
}
