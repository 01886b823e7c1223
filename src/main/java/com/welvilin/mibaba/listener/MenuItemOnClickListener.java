/*
 * Each instance keeps the fragment and the entry given at construction, so one listener serves
 * exactly one entry.
 */
package com.welvilin.mibaba.listener;

import android.view.View;

import com.welvilin.mibaba.bean.MenuItem;
import com.welvilin.mibaba.views.BottomMenuFragment;

/**
 * Click on a BottomMenuFragment entry: closes the menu, then hands the entry to onClickMenuItem.
 */
public abstract class MenuItemOnClickListener implements View.OnClickListener {

    private BottomMenuFragment bottomMenuFragment;
    private MenuItem menuItem;

    public MenuItemOnClickListener(BottomMenuFragment bottomMenuFragment, MenuItem menuItem) {
        this.bottomMenuFragment = bottomMenuFragment;
        this.menuItem = menuItem;
    }

    @Override
    public void onClick(View v) {
        // Dismissing comes before the callback, so work started in onClickMenuItem, such as
        // opening a new screen, begins with the menu already closing.
        bottomMenuFragment.dismiss();
        onClickMenuItem(v, menuItem);
    }

    public abstract void onClickMenuItem(View v, MenuItem menuItem);
}
