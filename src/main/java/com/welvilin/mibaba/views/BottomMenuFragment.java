/*
 * Builds a bottom menu dialog in code. Each menu item gets one white 50dp row, with 1px gaps that
 * let the grey background show through as dividers. A separate cancel row sits 8dp below them and
 * dismisses the dialog. onStart then pins the window to the bottom at full width with a
 * transparent background. setMenuItems must be called before the view is created, because the rows
 * are built from the list only once.
 */
package com.welvilin.mibaba.views;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilin.mibaba.bean.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu that slides up from the bottom: one row per MenuItem, then a cancel row. A row's click
 * goes to its item's MenuItemOnClickListener.
 */
public class BottomMenuFragment extends DialogFragment {

    /**
     * Starts empty, so without setMenuItems only the cancel row shows.
     */
    private List<MenuItem> menuItems = new ArrayList<>();

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Has to happen before the dialog receives its content, which is added after onCreateView
        // returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.parseColor("#f6f6f6"));
        for (MenuItem item : menuItems) {
            TextView row = row(item.getText());
            // The item's listener does not dismiss the menu; here only cancel does.
            row.setOnClickListener(item.getMenuItemOnClickListener());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
            lp.bottomMargin = 1;
            layout.addView(row, lp);
        }
        TextView cancel = row("取消");
        cancel.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        lp.topMargin = dp(8);
        layout.addView(cancel, lp);
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background leaves only the rows and their grey backing visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private TextView row(String text) {
        TextView tv = new TextView(getActivity());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.parseColor("#232323"));
        tv.setBackgroundColor(Color.WHITE);
        return tv;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 50dp at density 2 gives 100.5, which truncates to 100.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
