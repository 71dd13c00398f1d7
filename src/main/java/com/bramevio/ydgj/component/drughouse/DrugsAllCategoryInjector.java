/*
 * Implemented by DaggerDrugsAllCategoryComponent, whose inject supplies the activity's
 * CategoryPresenter.
 */
package com.bramevio.ydgj.component.drughouse;

import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugsAllCategoryActivity;

/**
 * 药品全部分类Injector
 */
public interface DrugsAllCategoryInjector {
    void inject(DrugsAllCategoryActivity activity);
}
