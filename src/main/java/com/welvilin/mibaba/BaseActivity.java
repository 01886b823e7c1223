package com.welvilin.mibaba;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A screen with the app's title bar (back on the left, title in the middle, an empty right button)
 * above the content that setContentLayout puts in. Requests added to disposables are dropped when
 * the screen is destroyed, so their answers no longer reach it.
 */
public class BaseActivity extends AppCompatActivity {
    View titleLayout;
    private View leftMenu;
    private ImageView back;
    private TextView title;
    private ViewGroup content;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        titleLayout = findViewById(R.id.base_title_layout);
        leftMenu = findViewById(R.id.base_left_menu);
        back = findViewById(R.id.base_back);
        title = findViewById(R.id.base_title);
        content = findViewById(R.id.base_content);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    public void setContentLayout(int layout) {
        content.removeAllViews();
        LayoutInflater.from(this).inflate(layout, content, true);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /** Colours the title bar; on a dark colour the title and back turn white. */
    public void setContent_color(int color) {
        titleLayout.setBackgroundColor(color);
        int fg = isDark(color) ? Color.WHITE : getResources().getColor(R.color.base_title_text);
        title.setTextColor(fg);
        back.setImageTintList(ColorStateList.valueOf(fg));
    }

    public View getLeftMenu() {
        return leftMenu;
    }

    static boolean isDark(int color) {
        return Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114 < 128000;
    }
}
