/*
 * Declares one method that injects dependencies into a PerformanceRankingActivity.
 */
package com.bramevio.ydgj.di.statics;

import com.bramevio.ydgj.mvp.view.activity.statics.PerformanceRankingActivity;

public interface PerformanceRankingComponent {
    void inject(PerformanceRankingActivity activity);
}
