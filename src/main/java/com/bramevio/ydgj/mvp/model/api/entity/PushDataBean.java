/*
 * Holds a push message: a body of text fields, a display type, a message id, a string map of
 * extras and an int. The nested BodyBean groups the text fields, and every accessor reads or
 * writes exactly one field.
 */
package com.bramevio.ydgj.mvp.model.api.entity;

import java.util.Map;

/**
 * 文件描述：消息推送实体类
 */
public class PushDataBean {
    /**
     * Null until set, so calling getBody().getTitle() on a message without a body throws
     * NullPointerException.
     */
    private BodyBean body;
    private String display_type;
    /**
     * Keys and values are both Strings, so numbers or nested values sent as extras have to be
     * carried as text.
     */
    private Map<String, String> extra;
    private String msg_id;
    /**
     * Reads 0 when never set, the int default.
     */
    private int random_min;

    public BodyBean getBody() {
        return body;
    }

    public String getDisplay_type() {
        return display_type;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public int getRandom_min() {
        return random_min;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setDisplay_type(String display_type) {
        this.display_type = display_type;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public void setRandom_min(int random_min) {
        this.random_min = random_min;
    }

    /**
     * All six fields are Strings, including play_lights and play_vibrate, so these flags are read
     * as text, not as booleans.
     */
    public static class BodyBean {
        private String after_open;
        private String play_lights;
        private String play_vibrate;
        private String text;
        private String ticker;
        private String title;

        public String getAfter_open() {
            return after_open;
        }

        public String getPlay_lights() {
            return play_lights;
        }

        public String getPlay_vibrate() {
            return play_vibrate;
        }

        public String getText() {
            return text;
        }

        public String getTicker() {
            return ticker;
        }

        public String getTitle() {
            return title;
        }

        public void setAfter_open(String after_open) {
            this.after_open = after_open;
        }

        public void setPlay_lights(String play_lights) {
            this.play_lights = play_lights;
        }

        public void setPlay_vibrate(String play_vibrate) {
            this.play_vibrate = play_vibrate;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTicker(String ticker) {
            this.ticker = ticker;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
