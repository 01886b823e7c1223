/*
 * Shows the shared plain layout with a title from sa_title_find_red, and the left title-bar button
 * finishes the activity; it has no other behavior.
 */
package com.welvilin.mibaba.red;

import android.os.Bundle;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;

/**
 * 找网红: the title bar with back.
 */
public class FindRedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_plain);
        setTitle(getString(R.string.sa_title_find_red));
        getLeftMenu().setOnClickListener(v -> finish());
    }
}
