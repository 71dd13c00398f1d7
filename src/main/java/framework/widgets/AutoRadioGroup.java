/*
 * A RadioGroup that passes itself to AutoUtils.auto when it is built; the one-argument constructor
 * goes through the two-argument one, so both get the scaling.
 */
package framework.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.zhy.autolayout.utils.AutoUtils;

/**
 * A RadioGroup whose sizes are scaled by AutoLayout like the rest of the screen.
 */
public class AutoRadioGroup extends RadioGroup {

    public AutoRadioGroup(Context context) {
        this(context, null);
    }

    public AutoRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        AutoUtils.auto(this);
    }
}
