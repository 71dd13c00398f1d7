/*
 * Data holder for one news list row: the id that opens its detail, the title and type label as
 * text, and the icon address plus the layout selector.
 */
package com.bramevio.ydgj.mvp.model.api.entity.find;

import android.support.annotation.Keep;

/**
 * One row of the Find news list. homeIconType 1 shows the small layout, 2 the big picture layout.
 */
@Keep
public class FindItemBean {

    private int id;
    private String title;
    private String newsTypeStr;
    /**
     * Picture address used by either layout.
     */
    private String homeIconStr;
    /**
     * Only 1 and 2 are described; a missing key reads as 0, which matches neither.
     */
    private int homeIconType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNewsTypeStr() {
        return newsTypeStr;
    }

    public void setNewsTypeStr(String newsTypeStr) {
        this.newsTypeStr = newsTypeStr;
    }

    public String getHomeIconStr() {
        return homeIconStr;
    }

    public void setHomeIconStr(String homeIconStr) {
        this.homeIconStr = homeIconStr;
    }

    public int getHomeIconType() {
        return homeIconType;
    }

    public void setHomeIconType(int homeIconType) {
        this.homeIconType = homeIconType;
    }
}
