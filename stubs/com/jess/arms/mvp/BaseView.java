// Stand-in for MVPArms (com.jess.arms), not served by any registry: the view contract every
// screen's Contract.View extends.
package com.jess.arms.mvp;

import android.content.Intent;

public interface BaseView {
    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void launchActivity(Intent intent);

    void killMyself();
}
