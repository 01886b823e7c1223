package com.welvilin.mibaba;

import android.view.View;

/**
 * The app's title-bar screen whose bar can be hidden, for screens that draw their own title bar.
 */
public class BaseQActivity extends BaseActivity {

    public void hideTitleView() {
        titleLayout.setVisibility(View.GONE);
    }

    public void hidebtn_right() {
        findViewById(R.id.base_btn_right).setVisibility(View.GONE);
    }
}
