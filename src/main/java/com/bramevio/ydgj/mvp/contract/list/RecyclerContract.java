package com.bramevio.ydgj.mvp.contract.list;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.c.c;
import com.jess.arms.c.d;

/**
 * Minimal contract for a screen whose only view need is its RecyclerView.
 */
public interface RecyclerContract {
    interface View2 extends c {
        RecyclerView getRecyclerView();
    }

    interface Model extends d {
    }
}
