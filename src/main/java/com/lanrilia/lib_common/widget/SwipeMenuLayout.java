/*
 * Opens and closes the menu by scrolling this layout's own content sideways: scrollX 0 shows only
 * the row, and scrollX equal to menuWidth shows the whole menu. onMeasure computes menuWidth, and
 * the touch code uses it both as the scroll limit and as the open/close threshold.
 * onInterceptTouchEvent takes a horizontal drag past the touch slop away from the children.
 * onTouchEvent then moves the scroll and, on release, animates to 0 or menuWidth. Both touch
 * methods share downX, lastX and dragging, and every new scroll target cancels the running
 * animator first.
 */
package com.lanrilia.lib_common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Row that slides left to show its menu (e.g. a delete button). The first child is the row
 * content at full width; the other children are the menu, laid out to the right of it. A swipe
 * past half the menu width opens it, otherwise it closes. With swipe disabled the row is a plain
 * row and any open menu closes.
 */
public class SwipeMenuLayout extends ViewGroup {

    private boolean swipeEnable = true;
    /**
     * Sum of the measured widths of the visible children after the first; recomputed on each
     * measure.
     */
    private int menuWidth;
    private float downX;
    private float lastX;
    private boolean dragging;
    private final int touchSlop;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Being clickable makes super.onTouchEvent return true for ACTION_DOWN, so this view keeps
        // getting the later events of a gesture no child took.
        setClickable(true);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) quickClose();
    }

    /** Closes the menu without animation. */
    private void quickClose() {
        // Without the cancel, a running animation would scroll the row open again after this jump.
        if (animator != null) animator.cancel();
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (i == 0) {
                // Only the content child gets the parent's specs, and its size alone sets the row
                // size.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            } else {
                // Menu children take the content's height exactly; a fixed lp.width is used as
                // given, and wrap_content lets the child choose its width.
                int hSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                LayoutParams lp = child.getLayoutParams();
                int wSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        0, lp.width);
                child.measure(wSpec, hSpec);
                menuWidth += child.getMeasuredWidth();
            }
        }
        // The menu is not counted, so it lies past the right edge and shows only by scrolling.
        // With content 360 px and two 80 px menu items, the row measures 360 px plus padding and
        // menuWidth is 160.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Children sit side by side: with no padding, content at 0..360, then menu items at
            // 360..440 and 440..520.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The start is recorded here because, once a child takes ACTION_DOWN, onTouchEvent
                // never sees it.
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Only horizontal distance is checked. Returning true sends the rest of the
                    // gesture to onTouchEvent, and the parent (such as a scrolling list) may no
                    // longer take it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves inside the slop are ignored so a tap still reaches the click handling.
                if (!dragging && Math.abs(ev.getX() - downX) <= touchSlop) break;
                // A finger moving left gives a positive dx, which raises scrollX and slides the
                // menu in.
                float dx = lastX - ev.getX();
                lastX = ev.getX();
                // With menuWidth 160 and scrollX 150, dx 30 gives 180, which is clamped to 160; dx
                // -200 is clamped to 0.
                int x = (int) Math.max(0, Math.min(menuWidth, getScrollX() + dx));
                scrollTo(x, 0);
                dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // With menuWidth 160, release at 81 opens and release at 80 closes, because 80
                    // > 80 is false.
                    smoothScrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0);
                    dragging = false;
                    // Consuming the release skips super.onTouchEvent, so a swipe doesn't fire a
                    // click.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void smoothScrollTo(int x) {
        // Cancelling first keeps two animators from writing scrollX at once.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.setDuration(200);
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.start();
    }
}
