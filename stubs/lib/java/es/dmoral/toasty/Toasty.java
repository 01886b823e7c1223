// Stand-in for Toasty (es.dmoral.toasty, not served by any registry), written from the app's calls.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

/** Kinds of toast the app shows; each is a plain Toast with the text, shown by the caller. */
public class Toasty {

    public static Toast error(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast success(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast info(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
