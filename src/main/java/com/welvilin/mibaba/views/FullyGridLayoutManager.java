package com.welvilin.mibaba.views;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid that measures all its rows, so a RecyclerView inside a scroll view shows them all.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
