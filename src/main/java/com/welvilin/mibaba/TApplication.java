package com.welvilin.mibaba;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

public class TApplication extends Application {

    /** The city picked for the home screen. */
    public static String ALLCITY = "";
    /** The member's end date, from the business profile. */
    public static String vipData;
    /** The member's level text, from the business profile. */
    public static String live;

    @Override
    public void onCreate() {
        super.onCreate();
        // The forum thumbnails are Fresco views.
        Fresco.initialize(this);
    }
}
