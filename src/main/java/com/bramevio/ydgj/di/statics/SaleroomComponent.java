/*
 * Injection contract implemented by DaggerSaleroomComponent for SaleroomActivity.
 */
package com.bramevio.ydgj.di.statics;

import com.bramevio.ydgj.mvp.view.activity.statics.SaleroomActivity;

public interface SaleroomComponent {
    void inject(SaleroomActivity activity);
}
