/*
 * Implemented by DaggerStoreGiftComponent, whose inject hands the activity to its members
 * injector.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.StoreGiftActivity;

public interface StoreGiftComponent
{
    void inject(StoreGiftActivity activity);
}
