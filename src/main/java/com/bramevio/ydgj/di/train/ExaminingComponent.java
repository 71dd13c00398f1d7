/*
 * Declares the one injection entry point for ExaminingActivity.
 */
package com.bramevio.ydgj.di.train;

import com.bramevio.ydgj.mvp.view.activity.train.ExaminingActivity;

public interface ExaminingComponent {
    void inject(ExaminingActivity activity);
}
