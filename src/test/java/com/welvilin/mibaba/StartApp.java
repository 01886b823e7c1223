/*
 * Runs as a Robolectric test. AppRun launches the launcher activity, and each visible text under
 * the window's decor view is printed. The decor view is then drawn into an ARGB bitmap and written
 * out as a PNG. Native graphics mode makes the drawing produce real pixels, and the fixed
 * qualifiers give a 411x891dp xxhdpi screen, so the picture's size repeats from run to run.
 */
package com.welvilin.mibaba;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): launches the app from its launcher with the server stand-in running,
 * prints the texts on the screen and saves a screenshot to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity a = AppRun.launch();
        View root = a.getWindow().getDecorView();
        System.out.println("Screen " + a.getClass().getName() + ":");
        for (String t : AppRun.texts(root)) {
            System.out.println("  " + t);
        }
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        // The bitmap takes the decor view's current pixel size; at xxhdpi's density of 3, a view
        // filling the 411dp width is 1233px wide.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        File out = new File("target/screen.png");
        try (FileOutputStream f = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }
}
