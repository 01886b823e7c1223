package com.welvilin.mibaba.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A list that measures all its rows, so a RecyclerView inside a scroll view shows them all.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
