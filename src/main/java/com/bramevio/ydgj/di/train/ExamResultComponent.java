/*
 * Declares the one injection entry point for ExamResultActivity.
 */
package com.bramevio.ydgj.di.train;

import com.bramevio.ydgj.mvp.view.activity.train.ExamResultActivity;

public interface ExamResultComponent {
    void inject(ExamResultActivity activity);
}
