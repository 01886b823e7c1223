/*
 * Shows the shared plain layout with a title from sa_title_red_custom_send; the left title-bar
 * button finishes the activity, and nothing else is loaded.
 */
package com.welvilin.mibaba.news;

import android.os.Bundle;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;

/**
 * 定制推荐: the title bar with back.
 */
public class RedCustomSendActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_plain);
        setTitle(getString(R.string.sa_title_red_custom_send));
        getLeftMenu().setOnClickListener(v -> finish());
    }
}
