/*
 * Declares one inject method that takes a ConvertNoteActivity.
 */
package com.bramevio.ydgj.di.mall;

import com.bramevio.ydgj.mvp.view.activity.mall.ConvertNoteActivity;

public interface ConvertNoteActivityComponent {
    void inject(ConvertNoteActivity activity);
}
