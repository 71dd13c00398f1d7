/*
 * Declares the one injection entry point for MineCollectionActivity.
 */
package com.bramevio.ydgj.di.train;

import com.bramevio.ydgj.mvp.view.activity.train.MineCollectionActivity;

public interface MineCollectionComponent {
    void inject(MineCollectionActivity activity);
}
