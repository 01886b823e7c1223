/*
 * Shows one of two string arrays as a plain list and returns the tapped entry at once with
 * RESULT_OK.
 */
package com.welvilin.mibaba.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;

/**
 * Picks the identity ("state" 2) or the follower count ("state" 0) and returns "data" (the shown
 * text) and "id".
 */
public class FanceNumActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_picker);
        // Any state other than 2, including a missing extra, selects the follower-count list.
        boolean shenfen = getIntent().getIntExtra("state", 0) == 2;
        setTitle(shenfen ? "选择身份" : "选择粉丝量");
        getLeftMenu().setOnClickListener(v -> finish());
        // The title and the array are chosen from the same flag, so they always match.
        String[] names = getResources().getStringArray(shenfen ? R.array.sb_shenfen : R.array.sb_fensiliang);
        ListView listview = findViewById(R.id.listview);
        listview.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listview.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.putExtra("data", names[position]);
            // The id is the 1-based position as a String, so tapping the third entry returns "3".
            intent.putExtra("id", (position + 1) + "");
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
