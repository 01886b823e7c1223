// Stand-in for ImageWatcher (com.github.ielse.imagewatcher, not served by any registry),
// written from the app's calls.
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

/** A full-screen view that shows one picture of a list; tap closes it, long press calls the listener. */
public class ImageWatcher extends FrameLayout {

    static final int STATE_ENTER_DISPLAYING = 1;
    static final int STATE_EXIT_HIDING = 2;

    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int pos);
    }

    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }

    final ImageView picture;
    Loader loader;
    int errorImageRes;
    OnPictureLongPressListener longPressListener;
    OnStateChangedListener stateListener;
    private ImageView clicked;
    private List<Uri> urls;
    private int position;

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        picture = new ImageView(context);
        picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(picture, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        picture.setOnClickListener(v -> hide());
        picture.setOnLongClickListener(v -> {
            if (longPressListener != null) {
                longPressListener.onPictureLongPress(picture, urls.get(position), position);
            }
            return true;
        });
    }

    /** Shows the picture of the clicked thumbnail; its position is its key in mapping. */
    void show(ImageView clicked, SparseArray<ImageView> mapping, List<Uri> urlList) {
        this.clicked = clicked;
        this.urls = urlList;
        int index = mapping.indexOfValue(clicked);
        position = index >= 0 ? mapping.keyAt(index) : 0;
        setVisibility(View.VISIBLE);
        picture.setImageDrawable(null);
        loader.load(getContext(), urls.get(position), new LoadCallback() {
            @Override
            public void onResourceReady(Drawable resource) {
                picture.setImageDrawable(resource);
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                if (placeholder != null) {
                    picture.setImageDrawable(placeholder);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (errorDrawable != null) {
                    picture.setImageDrawable(errorDrawable);
                } else if (errorImageRes != 0) {
                    picture.setImageResource(errorImageRes);
                }
            }
        });
        notifyState(STATE_ENTER_DISPLAYING);
    }

    /** Closes the picture if shown; returns whether it was shown. */
    boolean hide() {
        if (getVisibility() != View.VISIBLE) {
            return false;
        }
        setVisibility(View.GONE);
        notifyState(STATE_EXIT_HIDING);
        return true;
    }

    private void notifyState(int state) {
        if (stateListener != null) {
            Uri uri = urls.get(position);
            // Reports once, with animatedValue fixed at 1 and no animation; the library's
            // ImageWatcher animates showing and hiding and reports the value as it changes.
            stateListener.onStateChangeUpdate(this, clicked, position, uri, 1f, state);
            stateListener.onStateChanged(this, position, uri, state);
        }
    }
}
