/*
 * Lists the names from the sb_shangjialeimu string array. A tap returns the chosen name and its
 * 1-based position to the caller with RESULT_OK, then closes the screen.
 */
package com.welvilin.mibaba.news;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;

/**
 * 商家类目: picks one category and returns "shangjialeimu" (its name) and "shangjialeimuid".
 */
public class BusShopSelectModeParActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_picker);
        setTitle("商家类目");
        getLeftMenu().setOnClickListener(v -> finish());
        String[] names = getResources().getStringArray(R.array.sb_shangjialeimu);
        ListView listview = findViewById(R.id.listview);
        listview.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listview.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.putExtra("shangjialeimu", names[position]);
            // Position 0 gives "1" and position 4 gives "5". The id is put as a String extra, so
            // the caller must read it with getStringExtra, not as an int.
            intent.putExtra("shangjialeimuid", (position + 1) + "");
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
