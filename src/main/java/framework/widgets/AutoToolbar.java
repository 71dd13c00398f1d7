/*
 * The two- and three-argument constructors both call init, and the one-argument constructor goes
 * through the two-argument one, so every instance has zero content insets and goes through
 * AutoUtils.auto.
 */
package framework.widgets;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

import com.zhy.autolayout.utils.AutoUtils;

/**
 * The screens' title bar: a support Toolbar whose own children (back button, title, right-hand
 * actions) are laid out by the layout file, so the Toolbar adds no content insets of its own, and
 * whose sizes are scaled by AutoLayout like the rest of the screen.
 */
public class AutoToolbar extends Toolbar {

    public AutoToolbar(Context context) {
        this(context, null);
    }

    public AutoToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Absolute insets of 0 on both sides let the children from the layout reach the Toolbar's
        // edges.
        setContentInsetsAbsolute(0, 0);
        AutoUtils.auto(this);
    }
}
