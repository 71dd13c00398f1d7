/*
 * Declares the single inject method that DaggerWXEntryComponent implements.
 */
package com.bramevio.ydgj.di.category;

import com.bramevio.ydgj.wxapi.WXEntryActivity;

/**
 * Injection entry point that fills the fields of a WXEntryActivity.
 */
public interface WXEntryComponent {
    void inject(WXEntryActivity activity);
}
