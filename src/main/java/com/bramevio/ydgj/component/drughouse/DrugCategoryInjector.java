/*
 * Declares one method that injects a DrugCategoryActivity's dependencies.
 */
package com.bramevio.ydgj.component.drughouse;

import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugCategoryActivity;

public interface DrugCategoryInjector {
    void inject(DrugCategoryActivity activity);
}
