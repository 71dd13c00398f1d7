/*
 * Implemented by DaggerDrugHouseComponent, whose inject sets the activity's presenter.
 */
package com.bramevio.ydgj.component.drughouse;

import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugHouseActivity;

/**
 * 查询热搜药品Injector
 */
public interface DrugHouseInjector {
    void inject(DrugHouseActivity activity);
}
