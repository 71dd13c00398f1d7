/*
 * Implemented by DaggerTrainFragmentComponent, whose inject sets a TrainFragment's presenter.
 */
package com.bramevio.ydgj.component;

import com.bramevio.ydgj.mvp.view.fragment.TrainFragment;

public interface TrainFragmentComponent {

    void inject(TrainFragment fragment);
}
