// Stand-in for MVPArms (com.jess.arms), not served by any registry: the model contract.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
