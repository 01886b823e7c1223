/*
 * Shows a plain grey screen titled 完善信息 with no content of its own; its only action is the title
 * bar's left menu, which finishes the activity.
 */
package com.welvilin.mibaba.login;

import android.os.Bundle;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;

/**
 * 完善信息: the title bar with back.
 */
public class PerfectInfomationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_plain_grey);
        setTitle("完善信息");
        getLeftMenu().setOnClickListener(v -> finish());
    }
}
