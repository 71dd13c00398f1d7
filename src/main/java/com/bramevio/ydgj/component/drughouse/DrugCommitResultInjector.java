/*
 * Declares a single method for injecting a DrugCommitResultActivity's members.
 */
package com.bramevio.ydgj.component.drughouse;

import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugCommitResultActivity;

public interface DrugCommitResultInjector {
    void inject(DrugCommitResultActivity activity);
}
