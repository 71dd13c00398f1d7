/*
 * Entry point a fragment is passed into to receive the ExercisePresenter held by a built
 * component.
 */
package com.bramevio.ydgj.di.component.fragment.train;

import com.bramevio.ydgj.mvp.view.fragment.train.ExerciseFragment;

/**
 * Injects one exercise page; DaggerExerciseComponent implements it.
 */
public interface ExerciseComponent {

    void inject(ExerciseFragment fragment);
}
