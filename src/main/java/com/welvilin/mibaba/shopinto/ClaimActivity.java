package com.welvilin.mibaba.shopinto;

import android.os.Bundle;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;

/**
 * 认领: the title bar with back, for the item in the "id" extra.
 */
public class ClaimActivity extends BaseActivity {
    /** The item to claim. */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_plain);
        id = getIntent().getStringExtra("id");
        setTitle(getString(R.string.sa_title_claim));
        getLeftMenu().setOnClickListener(v -> finish());
    }
}
