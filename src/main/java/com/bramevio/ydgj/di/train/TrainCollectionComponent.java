/*
 * Declares the one injection entry point for TrainCollectionActivity.
 */
package com.bramevio.ydgj.di.train;

import com.bramevio.ydgj.mvp.view.activity.train.TrainCollectionActivity;

public interface TrainCollectionComponent {
    void inject(TrainCollectionActivity activity);
}
