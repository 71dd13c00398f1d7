// Stand-in for MVPArms (com.jess.arms), not served by any registry: the presenter contract.
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
