/*
 * Reads the screen width in pixels from the system display metrics, needing no Context.
 */
package com.welvilin.mibaba.utils;

import android.content.res.Resources;

public class ScreenUtil {

    /** Screen width in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
