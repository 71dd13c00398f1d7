/*
 * Generic holder for one page of a paged result: the items of that page plus the overall record
 * and page counts, with plain accessors only.
 */
package com.bramevio.ydgj.mvp.model.api.entity;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class PageBean<T> {
    /**
     * 总记录数
     */
    private int countTotal;

    /**
     * Element type comes from the caller's type argument; null until set.
     */
    private List<T> listData;
    /**
     * 总页数
     */
    private int pageTotal;

    public int getCountTotal() {
        return countTotal;
    }

    public void setCountTotal(int countTotal) {
        this.countTotal = countTotal;
    }

    public List<T> getListData() {
        return listData;
    }

    public void setListData(List<T> listData) {
        this.listData = listData;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }
}
