// Stand-in for MVPArms (com.jess.arms), not served by any registry: the TabLayout used in layouts
// (AutoLayout scaling is not applied; see com.zhy.autolayout.utils.AutoUtils).
package com.jess.arms.widget.autolayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

public class AutoTabLayout extends TabLayout {
    public AutoTabLayout(Context context) {
        super(context);
    }

    public AutoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
