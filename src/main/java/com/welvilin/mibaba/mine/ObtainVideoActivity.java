package com.welvilin.mibaba.mine;

import android.os.Bundle;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;

/**
 * 获取视频: the title bar with back; ClassifyActivity opens it with "state" true once the video link is granted.
 */
public class ObtainVideoActivity extends BaseActivity {
    /** true when the video link was granted. */
    boolean state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_plain);
        state = getIntent().getBooleanExtra("state", false);
        setTitle(getString(R.string.sa_title_obtain_video));
        getLeftMenu().setOnClickListener(v -> finish());
    }
}
