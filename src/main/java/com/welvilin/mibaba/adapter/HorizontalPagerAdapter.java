package com.welvilin.mibaba.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;

/**
 * Declared by the home screen but never set on a pager: it holds no pages.
 */
public class HorizontalPagerAdapter extends PagerAdapter {

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
