/*
 * A TextView with only the code and XML-inflation constructors; it adds no text handling of its
 * own.
 */
package com.welvilin.mibaba.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view for a long description.
 */
public class SpannableFoldTextView extends TextView {

    public SpannableFoldTextView(Context context) {
        super(context);
    }

    public SpannableFoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
