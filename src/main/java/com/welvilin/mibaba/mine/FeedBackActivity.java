/*
 * Shows a plain grey screen titled 意见反馈 with no content of its own; the left title-bar menu just
 * finishes the activity.
 */
package com.welvilin.mibaba.mine;

import android.os.Bundle;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;

/**
 * 意见反馈: the title bar with back.
 */
public class FeedBackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_plain_grey);
        setTitle("意见反馈");
        getLeftMenu().setOnClickListener(v -> finish());
    }
}
