/*
 * Data holder for a banner's detail page, made of three strings; no formatting is done here, so
 * sendDateStr is shown as the server sent it.
 */
package com.bramevio.ydgj.mvp.model.api.entity.find;

import android.support.annotation.Keep;

/**
 * Detail page of a banner: title, HTML content and the send date text.
 */
@Keep
public class BannerDetail {

    private String title;
    /**
     * HTML, loaded into a WebView as is.
     */
    private String content;
    /**
     * Already display text, not a timestamp; nothing here parses it.
     */
    private String sendDateStr;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSendDateStr() {
        return sendDateStr;
    }

    public void setSendDateStr(String sendDateStr) {
        this.sendDateStr = sendDateStr;
    }
}
