/*
 * Declares one method that injects the dependencies of a DrugDetailActivity.
 */
package com.bramevio.ydgj.component.drughouse;

import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugDetailActivity;

public interface DrugDetailInjector
{
	void inject(DrugDetailActivity activity);
}
