/*
 * Declares the inject entry point for a NoticeFragment's dependencies.
 */
package com.bramevio.ydgj.component;

import com.bramevio.ydgj.mvp.view.fragment.notice.NoticeFragment;

public interface FragmentComponent {

    void inject(NoticeFragment fragment);
}
