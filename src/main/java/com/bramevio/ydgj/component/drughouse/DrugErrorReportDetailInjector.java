/*
 * Declares a single method that injects the members of a DrugErrorReportDetailActivity.
 */
package com.bramevio.ydgj.component.drughouse;

import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugErrorReportDetailActivity;

public interface DrugErrorReportDetailInjector {
    void inject(DrugErrorReportDetailActivity activity);
}
