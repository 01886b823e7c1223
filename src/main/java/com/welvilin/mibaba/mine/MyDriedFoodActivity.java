/*
 * Shows a plain grey screen titled 我的干货 with no content of its own; the left title-bar menu just
 * finishes the activity.
 */
package com.welvilin.mibaba.mine;

import android.os.Bundle;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;

/**
 * 我的干货: the title bar with back.
 */
public class MyDriedFoodActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_plain_grey);
        setTitle("我的干货");
        getLeftMenu().setOnClickListener(v -> finish());
    }
}
