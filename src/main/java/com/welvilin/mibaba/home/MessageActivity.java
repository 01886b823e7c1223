/*
 * Opens a screen with only its title and a back control that finishes it.
 */
package com.welvilin.mibaba.home;

import android.os.Bundle;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;

/**
 * 消息: the title bar with back.
 */
public class MessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared plain layout, also used by the other title-only screens here.
        setContentLayout(R.layout.activity_plain);
        setTitle(getString(R.string.sa_title_message));
        getLeftMenu().setOnClickListener(v -> finish());
    }
}
