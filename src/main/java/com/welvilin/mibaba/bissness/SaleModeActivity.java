/*
 * Shows the entries of the sb_daihuofangshi string array in a plain list and returns the tapped
 * one to the caller.
 */
package com.welvilin.mibaba.bissness;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;

/**
 * 带货方式: picks one mode and returns "model" (its id) and "modelname".
 */
public class SaleModeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_picker);
        setTitle("带货方式");
        // Leaving through the left menu finishes without setting a result, so the caller gets the
        // default cancelled result.
        getLeftMenu().setOnClickListener(v -> finish());
        String[] names = getResources().getStringArray(R.array.sb_daihuofangshi);
        ListView listview = findViewById(R.id.listview);
        listview.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listview.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            // The id is the one-based position as a string, so the third entry returns "3" and ids
            // follow the array order in resources.
            intent.putExtra("model", (position + 1) + "");
            intent.putExtra("modelname", names[position]);
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
