/*
 * Wraps the caller's PagerAdapter in LoopAdapter, which adds two extra slots while looping: with
 * pages A, B, C the inner positions 0..4 show C, A, B, C, A. toReal and toInner translate between
 * inner and real positions, and every public entry point (current item, adapter, listeners) goes
 * through them, so callers only ever see real positions. A single listener registered on the
 * superclass translates each event and passes it to the caller's listeners, and when scrolling
 * goes idle on an edge copy it jumps without animation to the matching real slot.
 */
package framework.widgets.looping;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager that pages round: swiping past the last page shows the first one again, and
 * swiping before the first shows the last. The looping is done by an inner adapter that puts a
 * copy of the last page before the first and a copy of the first after the last, and jumps to
 * the real page when a swipe settles on a copy.
 * <p>
 * Outside this class only real positions are seen: getAdapter() returns the adapter that was
 * set, getCurrentItem()/setCurrentItem() and the page change listeners use its positions. With
 * boundary looping off, or with fewer than two pages, it behaves as a plain ViewPager.
 */
public class LoopViewPager extends ViewPager {
    private boolean boundaryLooping = true;
    private PagerAdapter realAdapter;
    private LoopAdapter loopAdapter;
    private final List<OnPageChangeListener> pageChangeListeners = new ArrayList<>();
    /**
     * Starts at -1 so the first selection is always reported; it also drops the second
     * onPageSelected for the same real page that the jump off a copy causes.
     */
    private int lastRealPosition = -1;

    public LoopViewPager(Context context) {
        super(context);
        init();
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The only listener given to the superclass; the public listener methods below only change
        // pageChangeListeners, so outside listeners never receive inner positions.
        super.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int realPosition = toReal(position);
                // Dispatches over a copy so a listener can add or remove listeners while being
                // called.
                for (OnPageChangeListener listener : new ArrayList<>(pageChangeListeners)) {
                    listener.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int realPosition = toReal(position);
                // With three pages, settling on inner 4 reports real 0; the jump to inner 1 then
                // maps to real 0 again and is skipped here.
                if (realPosition == lastRealPosition) {
                    return;
                }
                lastRealPosition = realPosition;
                for (OnPageChangeListener listener : new ArrayList<>(pageChangeListeners)) {
                    listener.onPageSelected(realPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // When a swipe settles on one of the two copies, jump without animation to the
                // real page it shows.
                if (state == SCROLL_STATE_IDLE && loopAdapter != null && loopAdapter.isLooping()) {
                    // Uses super.getCurrentItem because the override returns the real position,
                    // and the edge test needs the inner one.
                    int inner = LoopViewPager.super.getCurrentItem();
                    if (inner == 0 || inner == loopAdapter.getCount() - 1) {
                        // With three pages (inner count 5): inner 0 gives toReal (0 - 1) % 3 = -1,
                        // corrected to 2, then toInner 3; inner 4 gives 3 % 3 = 0, then toInner 1.
                        LoopViewPager.super.setCurrentItem(toInner(toReal(inner)), false);
                    }
                }
                for (OnPageChangeListener listener : new ArrayList<>(pageChangeListeners)) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * Turns the looping round the first and last page on or off; it is on by default.
     */
    public void setBoundaryLooping(boolean boundaryLooping) {
        // The real position is read before the flag changes, because toReal depends on whether
        // looping is on.
        int current = getCurrentItem();
        this.boundaryLooping = boundaryLooping;
        if (realAdapter != null) {
            // getCount switches between n and n + 2, so the pager must recount before the real
            // page is put back at its new inner position.
            loopAdapter.notifyDataSetChanged();
            super.setCurrentItem(toInner(current), false);
        }
    }

    public boolean isBoundaryLooping() {
        return boundaryLooping;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        realAdapter = adapter;
        // Reset so the new adapter's first selection is reported.
        lastRealPosition = -1;
        if (adapter == null) {
            loopAdapter = null;
            super.setAdapter(null);
            return;
        }
        loopAdapter = new LoopAdapter(adapter);
        super.setAdapter(loopAdapter);
        // When looping this is inner 1, the first real page, not the copy of the last page before
        // it.
        super.setCurrentItem(toInner(0), false);
    }

    /**
     * The adapter that was set, not the inner looping one.
     */
    @Override
    public PagerAdapter getAdapter() {
        return realAdapter;
    }

    @Override
    public int getCurrentItem() {
        return toReal(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(toInner(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(toInner(item), smoothScroll);
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.remove(listener);
    }

    @Override
    public void clearOnPageChangeListeners() {
        pageChangeListeners.clear();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // Replaces all caller listeners with this one, or with none for null.
        pageChangeListeners.clear();
        if (listener != null) {
            pageChangeListeners.add(listener);
        }
    }

    private int realCount() {
        return realAdapter == null ? 0 : realAdapter.getCount();
    }

    /** Inner (adapter) position to the real page position. */
    private int toReal(int inner) {
        int count = realCount();
        // Without looping, positions are the same; the count check also keeps the modulo below
        // from dividing by zero.
        if (loopAdapter == null || !loopAdapter.isLooping() || count == 0) {
            return inner;
        }
        // Java's % keeps the sign of the left side, so inner 0 gives -1 and is moved up into
        // 0..count-1.
        int real = (inner - 1) % count;
        return real < 0 ? real + count : real;
    }

    /** Real page position to the inner (adapter) position. */
    private int toInner(int real) {
        if (loopAdapter == null || !loopAdapter.isLooping()) {
            return real;
        }
        // Shifts past the leading copy; real must already be in 0..count-1, as no wrapping is done
        // here.
        return real + 1;
    }

    /**
     * Wraps the real adapter, adding the two copies while looping is on.
     */
    private class LoopAdapter extends PagerAdapter {
        private final PagerAdapter adapter;

        LoopAdapter(PagerAdapter adapter) {
            this.adapter = adapter;
            // Forwards every change of the real adapter, so the pager recounts when pages are
            // added or removed.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetChanged();
                }
            });
        }

        boolean isLooping() {
            // Looping needs at least two pages; with one page no copies are added.
            return boundaryLooping && adapter.getCount() > 1;
        }

        @Override
        public int getCount() {
            int count = adapter.getCount();
            return isLooping() ? count + 2 : count;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Both an edge copy and its real slot map to the same real position, so the real
            // adapter must be able to build the page for one position twice.
            return adapter.instantiateItem(container, toReal(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            adapter.destroyItem(container, toReal(position), object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return adapter.isViewFromObject(view, object);
        }

        @Override
        public void startUpdate(ViewGroup container) {
            adapter.startUpdate(container);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            adapter.finishUpdate(container);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            adapter.setPrimaryItem(container, toReal(position), object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager drop and rebuild every page on each
            // notifyDataSetChanged, so all pages follow the shift between n and n + 2 slots.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return adapter.getPageTitle(toReal(position));
        }
    }
}
