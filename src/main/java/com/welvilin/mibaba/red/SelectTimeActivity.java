/*
 * Lists the daily slots from the sb_kaiboshijian string array. On a tap it returns the slot split
 * into start and end, plus the whole slot under two keys, then closes.
 */
package com.welvilin.mibaba.red;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;

/**
 * 开播时间: picks a daily slot such as "20:00-22:00" and returns "start", "end", "time" (the slot)
 * and "timeText" (shown after "每天 ").
 */
public class SelectTimeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_picker);
        setTitle("开播时间");
        getLeftMenu().setOnClickListener(v -> finish());
        String[] slots = getResources().getStringArray(R.array.sb_kaiboshijian);
        ListView listview = findViewById(R.id.listview);
        listview.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, slots));
        listview.setOnItemClickListener((parent, view, position, id) -> {
            // Splits on '-', so "20:00-22:00" gives start "20:00" and end "22:00"; every array
            // entry needs a '-' so that startEnd[1] exists.
            String[] startEnd = slots[position].split("-");
            Intent intent = new Intent();
            intent.putExtra("start", startEnd[0]);
            intent.putExtra("end", startEnd[1]);
            intent.putExtra("time", slots[position]);
            intent.putExtra("timeText", slots[position]);
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
