/*
 * Declares one method that injects dependencies into a RecommendMemberActivity.
 */
package com.bramevio.ydgj.di.statics;

import com.bramevio.ydgj.mvp.view.activity.statics.RecommendMemberActivity;

public interface RecommendMemberComponent {
    void inject(RecommendMemberActivity activity);
}
