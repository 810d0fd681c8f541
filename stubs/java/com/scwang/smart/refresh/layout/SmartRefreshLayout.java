// Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout.SmartRefreshLayout). The
// registry's refresh-layout-kernel 2.x is built on the old support library (android.support.v4)
// and needs Jetifier, which is not run here. This one is pull-to-refresh over androidx's
// SwipeRefreshLayout: its content (the children from the layout) is moved inside it, a pull (let
// go past the trigger) or autoRefresh() calls the OnRefreshListener, finishRefresh() ends the spinner. With an
// OnLoadMoreListener, scrolling the content to its end (or autoLoadMore()) loads more, until
// finishLoadMore(); finishLoadMoreWithNoMoreData() stops it until resetNoMoreData().
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final SwipeRefreshLayout swipe;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore;
    private boolean loadingMore;
    private boolean noMoreData;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        swipe = new SwipeRefreshLayout(context);
    }

    /**
     * A pull let go past the trigger starts the refresh at once, as the library does (the
     * SwipeRefreshLayout's own listener waits for its spinner's animation, which only runs while
     * the screen is drawn).
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean before = swipe.isRefreshing();
        boolean handled = super.dispatchTouchEvent(ev);
        if (!before && swipe.isRefreshing()) {
            noMoreData = false;
            if (refreshListener != null) refreshListener.onRefresh(this);
        }
        return handled;
    }

    private boolean wrapped;

    /**
     * The content moves inside the SwipeRefreshLayout once the layout is on screen, one message
     * later: a data-binding class maps an include in this layout (its direct child) while the
     * page's view is being created, as it does with the real SmartRefreshLayout.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!wrapped) post(this::wrapContent);
    }

    private void wrapContent() {
        if (wrapped || getChildCount() == 0) return;
        wrapped = true;
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) children.add(getChildAt(i));
        removeAllViews();
        View content;
        if (children.size() == 1) {
            content = children.get(0);
        } else {
            FrameLayout box = new FrameLayout(getContext());
            for (View c : children) box.addView(c);
            content = box;
        }
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        swipe.addView(content, lp);
        super.addView(swipe, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Inside a page that is already laid out (a ViewPager2 page) the new child may get no
        // layout pass of its own: give it this layout's size now.
        if (getWidth() > 0) {
            swipe.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            swipe.layout(0, 0, getWidth(), getHeight());
        }
        View scrolling = findScrolling(content);
        if (scrolling != null) {
            scrolling.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (y > oldY && !v.canScrollVertically(1)) autoLoadMore();
            });
        }
    }

    private static View findScrolling(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView || v instanceof android.widget.AbsListView
                || v instanceof android.widget.ScrollView || v instanceof androidx.core.widget.NestedScrollView) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findScrolling(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        this.enableLoadMore = true;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        swipe.setEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        swipe.setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        if (delayed <= 0) return finishRefresh();
        postDelayed(() -> swipe.setRefreshing(false), delayed);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh();
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loadingMore = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        if (delayed <= 0) return finishLoadMore();
        postDelayed(() -> loadingMore = false, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loadingMore = false;
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    /** Calls the load-more listener, as reaching the end of the content does. */
    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || loadingMore || noMoreData || loadMoreListener == null || swipe.isRefreshing()) return false;
        loadingMore = true;
        loadMoreListener.onLoadMore(this);
        return true;
    }

    /** Shows the spinner and calls the refresh listener, as a pull would. */
    @Override
    public boolean autoRefresh() {
        if (!swipe.isEnabled() || swipe.isRefreshing()) return false;
        swipe.setRefreshing(true);
        noMoreData = false;
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    @Override
    public boolean isRefreshing() {
        return swipe.isRefreshing();
    }

    public void setRefreshing(boolean refreshing) {
        swipe.setRefreshing(refreshing);
    }
}
