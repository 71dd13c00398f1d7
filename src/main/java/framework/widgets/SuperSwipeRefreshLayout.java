/*
 * Moves the content, header and footer together by one shared offset. onLayout places the child at
 * the offset, the header just above it and the footer just below, so a positive offset reveals the
 * header and a negative one the footer. Touch handling turns vertical finger travel into the
 * offset while dragging, and finishDrag or the public setters animate it to a resting point
 * through settleTo. The setters keep refreshing and loadingMore from both being set, and while
 * either one is set no new drag can start.
 */
package framework.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh and push-to-load-more container around one scrolling child (a RecyclerView, a
 * NestedScrollView...). A header view set through setHeaderView sits above the child and is
 * revealed by pulling down once the child is scrolled to its top; a footer view set through
 * setFooterView sits below it and is revealed by pushing up once the child is scrolled to its
 * end. Releasing past the header's (footer's) height starts refreshing (loading more) and tells
 * the listener; setRefreshing(false) / setLoadMore(false) slide the view back. Without a header
 * there is no pull, without a footer (or after setNoMore(true)) there is no push.
 */
public class SuperSwipeRefreshLayout extends ViewGroup {
    /** Finger travel is halved so the content follows the finger at half speed. */
    private static final float DRAG_RATE = 0.5f;
    private static final long SETTLE_DURATION = 200L;

    /**
     * The scrolling child is found lazily by getTarget; header and footer are extra children kept
     * apart from it.
     */
    private View target;
    private View headerView;
    private View footerView;

    private OnPullRefreshListener pullRefreshListener;
    private OnPushLoadMoreListener pushLoadMoreListener;

    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;

    /** Positive: the content is pulled down by this many px; negative: pushed up. */
    private int offset;
    /**
     * These flags say whether releasing the current drag would refresh or load. They are reset at
     * every new drag and used so the listener hears only changes.
     */
    private boolean pullEnable;
    private boolean pushEnable;

    private final int touchSlop;
    private float initialDownY;
    private boolean beingDragged;
    /**
     * The direction is fixed when a drag starts (true pulls the header down, false pushes the
     * footer up) and stays the same for the whole drag.
     */
    private boolean dragDown;
    private ValueAnimator settleAnimator;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnXSwipeRefreshListener(OnPullRefreshListener listener) {
        this.pullRefreshListener = listener;
    }

    public void setOnXSwipeLoadMoreListener(OnPushLoadMoreListener listener) {
        this.pushLoadMoreListener = listener;
    }

    /** The view shown above the content while pulling and refreshing; null turns pulling off. */
    public void setHeaderView(View headerView) {
        if (this.headerView != null) {
            removeView(this.headerView);
        }
        this.headerView = headerView;
        if (headerView != null) {
            // The header is added as an ordinary child at full width and wrapped height; getTarget
            // skips it, so the content child is still found.
            addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Removing the header while it is pulled out snaps the content back at once, without
        // animation.
        if (offset > 0 && headerView == null) {
            moveTo(0);
        }
    }

    /** The view shown below the content while pushing and loading; null turns pushing off. */
    public void setFooterView(View footerView) {
        if (this.footerView != null) {
            removeView(this.footerView);
        }
        this.footerView = footerView;
        if (footerView != null) {
            addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (offset < 0 && footerView == null) {
            moveTo(0);
        }
    }

    /** True once the list has no further page: pushing no longer loads more. */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
    }

    /** Shows (true) or hides (false) the header in its refreshing position; tells no listener. */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (refreshing) {
            loadingMore = false;
            // Without a header the flag is still set, but the content settles at 0.
            settleTo(headerView != null ? headerHeight() : 0);
        } else if (offset > 0) {
            settleTo(0);
        }
    }

    /** Shows (true) or hides (false) the footer in its loading position; tells no listener. */
    public void setLoadMore(boolean loadMore) {
        this.loadingMore = loadMore;
        if (loadMore) {
            refreshing = false;
            settleTo(footerView != null ? -footerHeight() : 0);
        } else if (offset < 0) {
            settleTo(0);
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    private View getTarget() {
        // The cached target is dropped once it is no longer a child of this layout. The first
        // child that is neither header nor footer is then taken, and with no such child the result
        // is null.
        if (target == null || target.getParent() != this) {
            target = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != headerView && child != footerView) {
                    target = child;
                    break;
                }
            }
        }
        return target;
    }

    private int headerHeight() {
        // A set header always counts as at least 1 px tall, so even before it is measured, a pull
        // of 0 px never enables refreshing.
        return headerView == null ? 0 : Math.max(headerView.getMeasuredHeight(), 1);
    }

    private int footerHeight() {
        return footerView == null ? 0 : Math.max(footerView.getMeasuredHeight(), 1);
    }

    private boolean canPull() {
        View child = getTarget();
        return headerView != null && !refreshing && !loadingMore
                && (child == null || !child.canScrollVertically(-1));
    }

    private boolean canPush() {
        View child = getTarget();
        return footerView != null && !noMore && !loadingMore && !refreshing
                && (child == null || !child.canScrollVertically(1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        View child = getTarget();
        // Any height mode other than EXACTLY is treated as wrap_content: the child measures by its
        // own layout height, and the layout takes the child's height plus padding.
        boolean wrap = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY;
        if (child != null) {
            child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), wrap
                    ? getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), child.getLayoutParams().height)
                    : MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        // Header and footer get the full inner width and an unspecified height, so they take their
        // natural height.
        int wrapSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int widthSpec = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
        if (headerView != null) {
            headerView.measure(widthSpec, wrapSpec);
            // While refreshing and at rest, the offset is set again to the header's current
            // height, so a header whose height changed stays fully shown.
            if (refreshing && !beingDragged && (settleAnimator == null || !settleAnimator.isRunning())) {
                offset = headerHeight();
            }
        }
        if (footerView != null) {
            footerView.measure(widthSpec, wrapSpec);
        }
        // wrap_content: as tall as the content, not all the height offered
        setMeasuredDimension(width, !wrap ? height : resolveSize(getPaddingTop() + getPaddingBottom()
                + (child == null ? 0 : child.getMeasuredHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom();
        View child = getTarget();
        if (child != null) {
            // The child keeps its size but is shifted by the offset; at offset 60 it sits 60 px
            // lower, and the header's bottom edge meets its top.
            child.layout(left, top + offset, right, bottom + offset);
        }
        if (headerView != null) {
            headerView.layout(left, top + offset - headerView.getMeasuredHeight(), right, top + offset);
        }
        if (footerView != null) {
            // The footer's top follows the child's shifted bottom, so an offset of minus its
            // height brings it fully into view.
            footerView.layout(left, bottom + offset, right, bottom + offset + footerView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A disabled layout never intercepts, so all touches go to the child.
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialDownY = ev.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - initialDownY;
                if (!beingDragged) {
                    // The drag is claimed only after the finger passes the touch slop in a
                    // direction that canPull or canPush allows. Returning true from then on sends
                    // the rest of the gesture to onTouchEvent.
                    if (dy > touchSlop && canPull()) {
                        startDrag(true);
                    } else if (dy < -touchSlop && canPush()) {
                        startDrag(false);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
            default:
                break;
        }
        return beingDragged;
    }

    private void startDrag(boolean down) {
        beingDragged = true;
        dragDown = down;
        // Both flags start false, so the first time a drag crosses the threshold it is reported as
        // onPullEnable(true) or onPushEnable(true).
        pullEnable = false;
        pushEnable = false;
        // A running settle animation is cancelled so it does not fight the finger over the offset.
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialDownY = ev.getY();
                // Taking the down event keeps this view receiving the gesture when no child
                // consumed it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    float dy = ev.getY() - initialDownY;
                    if (dy > touchSlop && canPull()) {
                        startDrag(true);
                    } else if (dy < -touchSlop && canPush()) {
                        startDrag(false);
                    } else {
                        // Moves within the slop or in a direction that is not allowed are consumed
                        // without moving anything.
                        return true;
                    }
                }
                // Travel is measured from the down point, not from the last move, and halved: 120
                // px of finger travel gives an offset of 60.
                int travel = (int) ((ev.getY() - initialDownY) * DRAG_RATE);
                if (dragDown) {
                    // Clamping at 0 keeps a pull from crossing into the push direction when the
                    // finger moves back above its start.
                    moveTo(Math.max(0, travel));
                    int distance = offset;
                    if (pullRefreshListener != null) {
                        pullRefreshListener.onPullDistance(distance);
                    }
                    // Refreshing is enabled once the offset reaches the header's full height; with
                    // a 60 px header, 120 px of finger travel is just enough.
                    boolean enable = distance >= headerHeight();
                    if (enable != pullEnable) {
                        pullEnable = enable;
                        if (pullRefreshListener != null) {
                            pullRefreshListener.onPullEnable(enable);
                        }
                    }
                } else {
                    moveTo(Math.min(0, travel));
                    int distance = -offset;
                    if (pushLoadMoreListener != null) {
                        pushLoadMoreListener.onPushDistance(distance);
                    }
                    boolean enable = distance >= footerHeight();
                    if (enable != pushEnable) {
                        pushEnable = enable;
                        if (pushLoadMoreListener != null) {
                            pushLoadMoreListener.onPushEnable(enable);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    // Only a real release can start a refresh or a load; a cancel always slides
                    // back to 0.
                    finishDrag(ev.getActionMasked() == MotionEvent.ACTION_UP);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void finishDrag(boolean released) {
        if (dragDown) {
            if (released && pullEnable && headerView != null) {
                // The flag is set before the listener is called, so canPull and canPush already
                // refuse new drags during onRefresh.
                refreshing = true;
                settleTo(headerHeight());
                if (pullRefreshListener != null) {
                    pullRefreshListener.onRefresh();
                }
            } else {
                settleTo(0);
            }
        } else {
            if (released && pushEnable && footerView != null) {
                loadingMore = true;
                settleTo(-footerHeight());
                if (pushLoadMoreListener != null) {
                    pushLoadMoreListener.onLoadMore();
                }
            } else {
                settleTo(0);
            }
        }
    }

    /**
     * Every offset change goes through here and triggers a layout pass; an unchanged value causes
     * none.
     */
    private void moveTo(int newOffset) {
        if (newOffset != offset) {
            offset = newOffset;
            requestLayout();
            invalidate();
        }
    }

    private void settleTo(int end) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        // Any running settle is cancelled first; if the offset is already at the goal, nothing new
        // starts.
        if (end == offset) {
            return;
        }
        settleAnimator = ValueAnimator.ofInt(offset, end);
        settleAnimator.setDuration(SETTLE_DURATION);
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Integer) animation.getAnimatedValue());
            }
        });
        final int target = end;
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            // The flag belongs to one animation, so a settle cancelled by a drag or by a newer
            // settle does not jump to its own end value in onAnimationEnd.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    // Sets the exact end value once the animation finishes without being
                    // cancelled.
                    moveTo(target);
                }
            }
        });
        settleAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /** Pull-down callbacks: the distance pulled, whether releasing now refreshes, and the refresh. */
    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    /** Push-up callbacks: the distance pushed, whether releasing now loads, and the load. */
    public interface OnPushLoadMoreListener {
        void onLoadMore();

        void onPushDistance(int distance);

        void onPushEnable(boolean enable);
    }
}
