/*
 * Data holder for one banner row: an image address plus the routing fields that decide which
 * screen a tap opens.
 */
package com.bramevio.ydgj.mvp.model.api.entity.find;

import android.support.annotation.Keep;

/**
 * One banner of the Find tab. jumpType 0 opens the banner detail by id, jumpType 1 opens the
 * lottery prizeDrawId.
 */
@Keep
public class BannerBean {

    private int id;
    private String titleUrlStr;
    /**
     * Only the values 0 and 1 are described; this class gives no routing for any other value.
     */
    private int jumpType;
    /**
     * Meaningful only when jumpType is 1; otherwise id is the target.
     */
    private int prizeDrawId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitleUrlStr() {
        return titleUrlStr;
    }

    public void setTitleUrlStr(String titleUrlStr) {
        this.titleUrlStr = titleUrlStr;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public int getPrizeDrawId() {
        return prizeDrawId;
    }

    public void setPrizeDrawId(int prizeDrawId) {
        this.prizeDrawId = prizeDrawId;
    }
}
