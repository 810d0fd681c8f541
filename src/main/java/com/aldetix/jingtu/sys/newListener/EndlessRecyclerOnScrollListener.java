/*
 * Scroll listener that calls the subclass's onLoadMore when scrolling settles with the last item
 * fully visible. onScrolled records the sign of every scroll delta in isSlidingDownward, and
 * onScrollStateChanged reads that flag when the state turns idle, so loading is triggered only if
 * the last reported dy was positive. The flag starts false, so an idle event before any scroll can
 * also trigger.
 */
package com.aldetix.jingtu.sys.newListener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView滑动监听，支持上划加载更多
 */

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener{

    //标记上划还是下拉
    private boolean isSlidingDownward = false;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The cast is unconditional, so the RecyclerView must use a LinearLayoutManager or a
        // subclass, or this throws ClassCastException.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if(newState == RecyclerView.SCROLL_STATE_IDLE &&                //滑动停止
                linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount()-1 &&   //到底了（拿到最后一个可视的item位置判断 和 item总条目数比较）
                !isSlidingDownward) {   //上划
            // Example: with 20 items this fires when position 19 is fully visible; with no items
            // the finder returns NO_POSITION (-1), which equals 0-1, so it can fire on an empty
            // list too.
            onLoadMore();
        }
    }

    //控制上下滑动状态
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // 大于0向下滑动
        //     0不滑动
        //     小于0向上滑动
        isSlidingDownward = dy <= 0;
    }

    /**
     * Runs on the UI thread each time the idle-at-bottom condition holds, so repeated idle events
     * at the bottom call it again.
     */
    abstract public void onLoadMore();
}
