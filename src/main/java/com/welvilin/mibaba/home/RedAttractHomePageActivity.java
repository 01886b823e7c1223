/*
 * Shows a title-only screen whose left menu closes it.
 */
package com.welvilin.mibaba.home;

import android.os.Bundle;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;

/**
 * 网红招商: the title bar with back.
 */
public class RedAttractHomePageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_plain gives the same empty body as the message screen; only the title string
        // differs.
        setContentLayout(R.layout.activity_plain);
        setTitle(getString(R.string.sa_title_red_attract_home_page));
        getLeftMenu().setOnClickListener(v -> finish());
    }
}
