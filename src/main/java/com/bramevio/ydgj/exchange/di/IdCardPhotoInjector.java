/*
 * Contract that IdCardPhotoComponent implements to fill an IDCardPhotoActivity's members.
 */
package com.bramevio.ydgj.exchange.di;

import com.bramevio.ydgj.mvp.view.activity.exchange.IDCardPhotoActivity;

public interface IdCardPhotoInjector {

    void inject(IDCardPhotoActivity activity);
}
