/*
 * Static helpers for the screens: storing a preference string, showing one shared blocking loading
 * dialog at a time, starting activities, and reading the status bar height. loading and
 * closeLoading share the static loadingDialog. Each call to loading replaces the previous dialog,
 * and only closeLoading removes the current one.
 */
package com.welvilin.mibaba.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import com.welvilin.mibaba.login.LoginActivity;

public class HelpUtils {

    /** The preferences file the user's values live in. */
    public static final String USERINFO = "userinfo";

    /**
     * At most one loading dialog exists at a time; null when none is open.
     */
    private static Dialog loadingDialog;

    /** Stores one value in the given preferences file. */
    public static void setValue(String file, String key, String value, Context context) {
        // apply writes to disk in the background, but readers of the same file see the new value
        // at once.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** Shows a spinning wait dialog over the activity until closeLoading. */
    public static void loading(Activity activity) {
        // Closes any earlier dialog first, so it cannot be left on screen with nothing referencing
        // it.
        closeLoading();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(activity));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the back key cannot remove it; only closeLoading does.
        dialog.setCancelable(false);
        dialog.show();
        loadingDialog = dialog;
    }

    public static void closeLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    public static void startActivityNoFinsh(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /**
     * finish after starting the next screen, so the current one leaves the back stack.
     */
    public static void startActivityFinsh(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
        activity.finish();
    }

    /** Sends the user to the login screen. */
    public static void reLogin(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public static int calcStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name, and returns 0 when no such
        // resource is found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
