/*
 * Passes 90 to the parent's protected constructor, so drawing is clipped to a rounded rectangle
 * with 90dp corners.
 */
package com.welvilin.mibaba.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An ImageView drawn with 90dp rounded corners.
 */
public class Round90ImageView extends Round5ImageView {

    public Round90ImageView(Context context) {
        this(context, null);
    }

    public Round90ImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 90);
    }
}
