package com.welvilin.mibaba.home;

import android.os.Bundle;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;

/**
 * 干货: the title bar with back; callers pass the list order in "orderType".
 */
public class DriedFoodListActivity extends BaseActivity {
    String orderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_plain);
        orderType = getIntent().getStringExtra("orderType");
        setTitle(getString(R.string.sa_title_dried_food_list));
        getLeftMenu().setOnClickListener(v -> finish());
    }
}
