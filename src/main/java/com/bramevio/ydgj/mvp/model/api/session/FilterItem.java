/*
 * Pairs a filter title with its option names in a read-only holder that is filled once by the
 * constructor.
 */
package com.bramevio.ydgj.mvp.model.api.session;

import java.util.List;

/**
 * One entry of the order filter: its title (shown in the left column and the toolbar) and the
 * status names it offers (the right column).
 */
public class FilterItem {

    private String title;
    private List<String> options;

    public FilterItem(String title, List<String> options) {
        this.title = title;
        // Keeps the caller's list reference, so later changes to that list show through
        // getOptions().
        this.options = options;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getOptions() {
        return options;
    }
}
