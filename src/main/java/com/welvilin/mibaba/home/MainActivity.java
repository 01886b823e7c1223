package com.welvilin.mibaba.home;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welvilin.mibaba.utils.DensityUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The launcher: the home screen with a floating image in its lower right corner. HomePageActivity
 * slides the image partly off screen while the page scrolls (hideFloatImage) and, on finger lift,
 * calls scheduleShowFloatImage() to bring it back 1500 ms later unless another touch comes first.
 */
public class MainActivity extends HomePageActivity {

    public static MainActivity getInstence;

    /** Time of the last finger lift that scheduled the image's return. */
    public long upTime;
    /** Runs the scheduled return; HomePageActivity replaces and cancels it. */
    public Timer timer;
    /** Y of the previous touch event on the home scroll view. */
    public float startY;
    public boolean isShowFloatImage = true;
    /** How far the image slides right when hidden, in pixels. */
    public int moveDistance;

    private ImageView floatImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInstence = this;
        int size = DensityUtil.dip2px(this, 60);
        int margin = DensityUtil.dip2px(this, 15);
        floatImage = new ImageView(this);
        floatImage.setImageResource(android.R.drawable.ic_dialog_info);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.RIGHT | Gravity.BOTTOM);
        lp.setMargins(0, 0, margin, DensityUtil.dip2px(this, 100));
        ((FrameLayout) findViewById(android.R.id.content)).addView(floatImage, lp);
        // Hidden, two thirds of the image stay off screen.
        moveDistance = margin + size * 2 / 3;
    }

    /** Slides the image right by distance pixels. */
    public void hideFloatImage(int distance) {
        isShowFloatImage = false;
        ObjectAnimator.ofFloat(floatImage, "translationX", 0, distance).setDuration(300).start();
    }

    private void showFloatImage(int distance) {
        isShowFloatImage = true;
        ObjectAnimator.ofFloat(floatImage, "translationX", distance, 0).setDuration(300).start();
    }

    /** Brings the image back 1500 ms from now, through timer. */
    public void scheduleShowFloatImage() {
        final Timer t = timer;
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> showFloatImage(moveDistance));
                t.cancel();
            }
        }, 1500);
    }
}
