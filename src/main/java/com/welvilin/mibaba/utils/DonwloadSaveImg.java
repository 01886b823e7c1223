/*
 * Downloads a picture from a URL on a new thread and saves it as a JPEG, named by the current
 * time, in a "mibaba" folder under the external storage root. It then asks the media scanner to
 * index the file and posts a success or failure toast to the main thread. An exception is only
 * printed and ends in the failure toast.
 */
package com.welvilin.mibaba.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Saves a picture from its URL into the pictures folder on the SD card, on a background thread,
 * then tells the gallery about the new file.
 */
public class DonwloadSaveImg {

    public static void donwloadImg(Context context, String imageUrl) {
        // The thread keeps the application context instead of the caller, so it does not hold an
        // activity while downloading.
        final Context appContext = context.getApplicationContext();
        new Thread(() -> {
            boolean ok = false;
            try {
                Bitmap bitmap;
                try (InputStream in = new URL(imageUrl).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                // Bytes that cannot be decoded give null, so nothing is written and the failure
                // toast shows.
                if (bitmap != null) {
                    File dir = new File(SDCardUtils.getSDCardPath(), "mibaba");
                    dir.mkdirs();
                    File file = new File(dir, System.currentTimeMillis() + ".jpg");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        // ok is true only when the JPEG was fully compressed into the file.
                        ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    }
                    appContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final String msg = ok ? "图片保存成功" : "图片保存失败";
            // A Toast must be shown from the main thread, so the message is posted to the main
            // looper.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
