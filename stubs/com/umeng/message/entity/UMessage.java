// Plain stand-in for the Umeng push SDK (com.umeng.message.entity), which cannot be had here: one
// push message, its display type and the key-value extras the sender attached.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    public static final String DISPLAY_TYPE_CUSTOM = "custom";

    public String display_type;
    public Map<String, String> extra;
}
