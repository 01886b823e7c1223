// Stand-in for PullToRefresh's PullToRefreshLayout (com.jwenfeng.library.pulltorefresh, not served
// by any registry), written from the app's calls.
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds one scrolling child. Pulling down while the child is at its top calls refresh(), pulling up
 * while it is at its bottom calls loadMore(); the child stays pulled until finishRefresh() or
 * finishLoadMore().
 */
public class PullToRefreshLayout extends FrameLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private final int touchSlop;
    private final int triggerDistance;
    private BaseRefreshListener refreshListener;
    private int state = IDLE;
    private float downY;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setRefreshListener(BaseRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /** Ends a refresh: the child goes back into place. */
    public void finishRefresh() {
        if (state == REFRESHING) {
            state = IDLE;
        }
        if (state == IDLE) {
            content().setTranslationY(0);
        }
    }

    /** Ends a load: the child goes back into place. */
    public void finishLoadMore() {
        if (state == LOADING) {
            state = IDLE;
        }
        if (state == IDLE) {
            content().setTranslationY(0);
        }
    }

    /** Starts a refresh as a full pull down would. */
    public void autoRefresh() {
        state = REFRESHING;
        content().setTranslationY(triggerDistance);
        if (refreshListener != null) {
            refreshListener.refresh();
        }
    }

    /** Starts a load as a full pull up would. */
    public void autoLoadMore() {
        state = LOADING;
        content().setTranslationY(-triggerDistance);
        if (refreshListener != null) {
            refreshListener.loadMore();
        }
    }

    private View content() {
        return getChildAt(0);
    }

    private boolean canPull(float dy) {
        View child = content();
        if (child == null || state != IDLE) {
            return false;
        }
        return dy > 0 ? !child.canScrollVertically(-1) : !child.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                return Math.abs(dy) > touchSlop && canPull(dy);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (canPull(dy)) {
                    content().setTranslationY(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state != IDLE || content() == null) {
                    return true;
                }
                float pulled = content().getTranslationY();
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulled >= triggerDistance) {
                    autoRefresh();
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulled <= -triggerDistance) {
                    autoLoadMore();
                } else {
                    content().setTranslationY(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
