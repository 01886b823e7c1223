// Stand-in for TextBannerView (com.superluo.textbannerlibrary, not served by any registry), written
// from the app's calls.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Shows one text of a list at a time; while started, the next text comes every 3 seconds. */
public class TextBannerView extends FrameLayout {

    private static final int INTERVAL = 3000;

    private final TextView textView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> datas = new ArrayList<>();
    private int position;
    private boolean running;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!datas.isEmpty()) {
                position = (position + 1) % datas.size();
                textView.setText(datas.get(position));
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        addView(textView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Sets the texts, each shown with the icon sized size dp on the side named by direction
     * (Gravity.LEFT, TOP, RIGHT or BOTTOM).
     */
    public void setDatasWithDrawableIcon(List<String> list, Drawable drawable, int size, int direction) {
        datas.clear();
        datas.addAll(list);
        position = 0;
        int px = (int) (size * getResources().getDisplayMetrics().density);
        drawable.setBounds(0, 0, px, px);
        textView.setCompoundDrawablePadding(px / 2);
        textView.setCompoundDrawables(direction == Gravity.LEFT ? drawable : null,
                direction == Gravity.TOP ? drawable : null,
                direction == Gravity.RIGHT ? drawable : null,
                direction == Gravity.BOTTOM ? drawable : null);
        textView.setText(datas.isEmpty() ? "" : datas.get(0));
    }

    /** Starts showing the next text every interval. */
    public void startViewAnimator() {
        handler.removeCallbacks(next);
        running = true;
        handler.postDelayed(next, INTERVAL);
    }

    /** Stops changing the text. */
    public void stopViewAnimator() {
        running = false;
        handler.removeCallbacks(next);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            startViewAnimator();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
