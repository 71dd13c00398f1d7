/*
 * Recursive tree node: each level is an Area whose children are the next level down, so one list
 * of provinces holds the whole tree.
 */
package com.bramevio.ydgj.mvp.model.api.entity.mall;

import android.support.annotation.Keep;

import java.util.List;

/**
 * Node of the province / city / district tree used by the address editor. An address's code is
 * the three ids joined with "-".
 */
@Keep
public class Area {

    /**
     * Example: province 11, city 1101 and district 110101 give the code "11-1101-110101".
     */
    private int id;
    private String name;
    /**
     * Cities of a province or districts of a city; empty or null for a district.
     */
    private List<Area> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Area> getChildren() {
        return children;
    }

    public void setChildren(List<Area> children) {
        this.children = children;
    }
}
