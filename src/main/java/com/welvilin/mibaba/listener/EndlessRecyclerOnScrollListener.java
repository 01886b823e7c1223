/*
 * Calls onLoadMore when a RecyclerView stops scrolling with its last item fully visible, as long
 * as the final scroll step moved toward the end of the list.
 */
package com.welvilin.mibaba.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * desc:RecyclerView加载更多监听器
 */

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Updated on every onScrolled call and true only when that call's dy was positive, so only the
     * direction of the latest step counts.
     */
    private boolean isSlidingUpward = false;//是否是上拉

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Assumes a LinearLayoutManager; any other manager fails this cast. For example, with 20
        // items, loading fires only if item 19 is fully visible when scrolling goes idle.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (newState==RecyclerView.SCROLL_STATE_IDLE&&manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1&&isSlidingUpward){
            //滑动到底部加载更多
            onLoadMore();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        isSlidingUpward = dy>0;
    }

    public abstract void onLoadMore();
}
