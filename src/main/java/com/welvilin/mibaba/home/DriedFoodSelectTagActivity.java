/*
 * Shows the tags from the sb_ganhuobiaoqian array as a multiple-choice list, pre-ticks those named
 * in the incoming "desc" and, on send, returns the ticked ones with RESULT_OK.
 */
package com.welvilin.mibaba.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;

import java.util.Arrays;
import java.util.List;

/**
 * 干货标签: ticks tags, starting from the comma-joined "desc" it is given, and returns the ticked
 * ones comma-joined as "desc".
 */
public class DriedFoodSelectTagActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_dried_food_select_tag);
        setTitle("干货标签");
        getLeftMenu().setOnClickListener(v -> finish());
        String[] tags = getResources().getStringArray(R.array.sb_ganhuobiaoqian);
        ListView listview = findViewById(R.id.listview);
        listview.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listview.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, tags));
        // Matching is by exact text, so a tag in "desc" with extra spaces around it stays
        // unticked; an empty "desc" splits to one empty string and ticks no tag that has text.
        List<String> ticked = Arrays.asList(getIntent().getStringExtra("desc").split(","));
        for (int i = 0; i < tags.length; i++) {
            listview.setItemChecked(i, ticked.contains(tags[i]));
        }
        findViewById(R.id.send).setOnClickListener(v -> {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < tags.length; i++) {
                if (listview.isItemChecked(i)) {
                    // The comma goes before every tag but the first; ticking the first and third
                    // of tags a, b, c gives "a,c", in array order rather than tap order.
                    sb.append(sb.length() > 0 ? "," : "").append(tags[i]);
                }
            }
            Intent intent = new Intent();
            intent.putExtra("desc", sb.toString());
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
