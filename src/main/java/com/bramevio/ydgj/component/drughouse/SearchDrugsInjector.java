/*
 * Implemented by DaggerSearchDrugsComponent, whose inject supplies the activity's
 * SearchDrugPresenter2.
 */
package com.bramevio.ydgj.component.drughouse;

import com.bramevio.ydgj.mvp.view.activity.drughouse.SearchDrugsActivity;

/**
 * 搜索药品Injector
 */
public interface SearchDrugsInjector {
    void inject(SearchDrugsActivity activity);
}
