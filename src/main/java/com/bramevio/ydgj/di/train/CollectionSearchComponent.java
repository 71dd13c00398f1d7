/*
 * Injection contract implemented by DaggerCollectionSearchComponent for CollectionSearchActivity.
 */
package com.bramevio.ydgj.di.train;

import com.bramevio.ydgj.mvp.view.activity.train.CollectionSearchActivity;

public interface CollectionSearchComponent {
    void inject(CollectionSearchActivity activity);
}
