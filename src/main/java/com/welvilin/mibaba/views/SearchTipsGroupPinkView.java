/*
 * A LinearLayout with only the code and XML-inflation constructors, adding no layout or drawing
 * behaviour of its own.
 */
package com.welvilin.mibaba.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The group that holds a class's tag tips.
 */
public class SearchTipsGroupPinkView extends LinearLayout {

    public SearchTipsGroupPinkView(Context context) {
        super(context);
    }

    public SearchTipsGroupPinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
