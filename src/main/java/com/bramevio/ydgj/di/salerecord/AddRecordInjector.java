/*
 * Declares the single injection entry point that DaggerAddRecordComponent implements for
 * AddRecordActivity.
 */
package com.bramevio.ydgj.di.salerecord;

import com.bramevio.ydgj.mvp.view.activity.salerecord.AddRecordActivity;

/**
 * Implemented by a component that populates AddRecordActivity's injected fields.
 */
public interface AddRecordInjector {
    void inject(AddRecordActivity activity);
}
