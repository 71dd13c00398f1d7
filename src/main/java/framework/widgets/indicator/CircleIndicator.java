/*
 * Draws one dot per page of a ViewPager's adapter as plain child views, each with a fresh oval
 * GradientDrawable as its background, and colours only the dot at the current position dark.
 * setViewPager ties two listeners to the pager: pageChangeListener repaints the dots on each
 * selection, and dataSetObserver rebuilds the whole row when the adapter reports a change. Dot
 * size and margins are derived from screen density in init and can be replaced with
 * configureIndicator, which rebuilds the dots if a pager is already attached.
 */
package framework.widgets.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of dots, one per page of a ViewPager, with the current page's dot filled dark and the
 * others light. It follows the pager's page changes and the adapter's data changes.
 */
public class CircleIndicator extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFF666666;
    private static final int UNSELECTED_COLOR = 0xFFCCCCCC;

    private ViewPager viewPager;
    /**
     * Holds the adapter the observer was registered on, so the next setViewPager call unregisters
     * it from that same adapter even if the pager has since been given another one.
     */
    private PagerAdapter observedAdapter;
    private int indicatorWidth;
    private int indicatorHeight;
    private int indicatorMargin;

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            createIndicators();
        }
    };

    public CircleIndicator(Context context) {
        super(context);
        init();
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are given in dp and turned into pixels; at density 2.0 a dot is 12 x 12 px with 8
        // px on each side.
        indicatorWidth = Math.round(6 * density);
        indicatorHeight = Math.round(6 * density);
        indicatorMargin = Math.round(4 * density);
    }

    /**
     * Sets the size of a dot and the space on each side of it, in pixels. Takes effect for the
     * dots built from now on, so it is called before setViewPager.
     */
    public void configureIndicator(int indicatorWidth, int indicatorHeight, int indicatorMargin) {
        this.indicatorWidth = indicatorWidth;
        this.indicatorHeight = indicatorHeight;
        this.indicatorMargin = indicatorMargin;
        if (viewPager != null) {
            createIndicators();
        }
    }

    /**
     * Builds one dot per page of the pager's adapter and follows the pager from now on.
     */
    public void setViewPager(ViewPager viewPager) {
        // The old pager and adapter are released first, so a replaced pager can no longer repaint
        // or rebuild these dots.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(dataSetObserver);
            observedAdapter = null;
        }
        this.viewPager = viewPager;
        if (viewPager == null) {
            // With no pager the row is emptied and nothing is observed.
            removeAllViews();
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            // Only the adapter the pager holds at this moment is observed.
            adapter.registerDataSetObserver(dataSetObserver);
            observedAdapter = adapter;
        }
        viewPager.addOnPageChangeListener(pageChangeListener);
        createIndicators();
    }

    private void createIndicators() {
        // Every rebuild starts from an empty row, so a count of 0 leaves no dots at all.
        removeAllViews();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(indicatorWidth, indicatorHeight);
            params.leftMargin = indicatorMargin;
            params.rightMargin = indicatorMargin;
            addView(dot, params);
        }
        // Repaints from the pager's current item; with no pager this loops over no children and
        // does nothing.
        select(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    private void select(int position) {
        // Each call gives every dot a new drawable; a position outside 0..count-1 leaves all dots
        // light.
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == position ? SELECTED_COLOR : UNSELECTED_COLOR);
            getChildAt(i).setBackgroundDrawable(circle);
        }
    }
}
