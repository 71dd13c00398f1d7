/*
 * Key and value pair for dictionary lists, with a static helper that turns a list of entries into
 * multi-line display text.
 */
package com.bramevio.ydgj.mvp.model.api.entity;

import android.support.annotation.Keep;

import java.util.List;

/**
 * One dictionary entry from dict/getDictList: a numeric key with its display value.
 */
@Keep
public class Dictionary {

    private int key;
    private String value;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Joins the values of the entries, one per line, for display in a text view. A null or empty
     * list gives "", and null values are skipped.
     */
    public static String getformatString(List<Dictionary> dictionaries) {
        StringBuilder builder = new StringBuilder();
        if (dictionaries != null) {
            for (Dictionary dictionary : dictionaries) {
                if (dictionary == null || dictionary.getValue() == null) {
                    continue;
                }
                // The separator goes before every written entry except the first, so skipped
                // entries leave no blank lines and the text never ends with a newline.
                if (builder.length() > 0) {
                    builder.append("\n");
                }
                // Example: values "A", null, "B" give "A\nB".
                builder.append(dictionary.getValue());
            }
        }
        return builder.toString();
    }
}
