/*
 * Abstract base for adapters whose rows are Label wrappers holding a text, built with no initial
 * item list.
 */
package com.bramevio.ydgj.mvp.view.adapter;

import com.jess.arms.base.DefaultAdapter;

import lombok.Getter;

/**
 * 与item相关的数据源Adapter
 */

public abstract class ItemSourceAdapter<T> extends DefaultAdapter<ItemSourceAdapter.Label<T>>{
    protected ItemSourceAdapter() {
        super(null);
    }

    public static class Label<T>{
        @Getter private String text;
    }
}
