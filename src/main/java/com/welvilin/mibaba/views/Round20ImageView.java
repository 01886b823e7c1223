/*
 * Both constructors end in Round5ImageView's three-argument constructor with 20 as the last
 * argument, so views created from code and from XML get the same corners.
 */
package com.welvilin.mibaba.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An ImageView drawn with 20dp rounded corners.
 */
public class Round20ImageView extends Round5ImageView {

    public Round20ImageView(Context context) {
        this(context, null);
    }

    public Round20ImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 20);
    }
}
