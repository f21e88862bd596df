// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.SmartRefreshLayout
// (not served): hosts a ClassicsHeader, the content and a ClassicsFooter in a column; a pull
// down on content at its top starts a refresh, a pull up at its end starts a load-more (or
// autoRefresh/autoLoadMore); the listeners run and finish* ends them. As in the library, a list
// under the finger inside the content scrolls before the layout pulls, and a load-more listener
// turns load-more on unless the caller has set it with setEnableLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean noMoreData = false;
    private RefreshState state = RefreshState.None;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader || child instanceof ClassicsFooter) {
                child.setVisibility(GONE);
            }
        }
    }

    private ClassicsHeader header() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsHeader) return (ClassicsHeader) getChildAt(i);
        }
        return null;
    }

    private ClassicsFooter footer() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsFooter) return (ClassicsFooter) getChildAt(i);
        }
        return null;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof ClassicsHeader) && !(child instanceof ClassicsFooter)) return child;
        }
        return null;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        // As the library: a listener turns load-more on unless the caller has set it itself.
        this.enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        this.manualLoadMore = true;
        return this;
    }

    public boolean isEnableRefresh() {
        return enableRefresh;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    /** Starts a refresh as a pull-down would: the header shows and the refresh listener runs. */
    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || state.isOpening) return false;
        state = RefreshState.Refreshing;
        noMoreData = false;
        ClassicsHeader header = header();
        if (header != null) {
            header.onStateChanged(true, true);
            header.setVisibility(VISIBLE);
        }
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    /** Starts a load-more as a pull-up at the end would. Nothing happens once no more data. */
    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || state.isOpening) return false;
        state = RefreshState.Loading;
        ClassicsFooter footer = footer();
        if (footer != null) {
            footer.onStateChanged(true, false);
            footer.setVisibility(VISIBLE);
        }
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (state == RefreshState.Refreshing) {
            state = RefreshState.RefreshFinish;
        }
        ClassicsHeader header = header();
        if (header != null) {
            header.onStateChanged(false, success);
            header.setVisibility(GONE);
        }
        state = RefreshState.None;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        ClassicsFooter footer = footer();
        if (footer != null) {
            footer.onStateChanged(false, noMoreData);
            footer.setVisibility(noMoreData ? VISIBLE : GONE);
        }
        state = RefreshState.None;
        return this;
    }

    /** Ends the load and shows that there is nothing more; further load-mores do not start. */
    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    public boolean isNoMoreData() {
        return noMoreData;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View content = content();
                if (dy > touchSlop && enableRefresh && (content == null || !canScroll(content, -1, ev.getX(), ev.getY()))) {
                    return true;
                }
                if (dy < -touchSlop && enableLoadMore && !noMoreData
                        && (content == null || !canScroll(content, 1, ev.getX(), ev.getY()))) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Whether [view], or the view under the touch point (x, y in its parent's coordinates) down
     * to the scrolling one, can still scroll in [direction]: a list inside the content scrolls
     * before the layout pulls, as the library's scroll boundary check.
     */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) return true;
        if (!(view instanceof ViewGroup)) return false;
        ViewGroup group = (ViewGroup) view;
        float localX = x - view.getLeft() + view.getScrollX();
        float localY = y - view.getTop() + view.getScrollY();
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == VISIBLE && localX >= child.getLeft() && localX < child.getRight()
                    && localY >= child.getTop() && localY < child.getBottom()) {
                return canScroll(child, direction, localX, localY);
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (dy > touchSlop) {
                    autoRefresh();
                } else if (dy < -touchSlop) {
                    autoLoadMore();
                }
                return true;
            default:
                return true;
        }
    }
}
