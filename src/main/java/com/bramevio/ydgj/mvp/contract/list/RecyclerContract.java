/*
 * Declares a minimal list contract: the view only exposes its RecyclerView, and the model adds
 * nothing to IModel.
 */
package com.bramevio.ydgj.mvp.contract.list;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

public interface RecyclerContract {
    interface View2 extends BaseView {
        RecyclerView getRecyclerView();
    }

    interface Model extends IModel {
    }
}
