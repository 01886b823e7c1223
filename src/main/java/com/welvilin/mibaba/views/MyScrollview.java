/*
 * A NestedScrollView with only the two standard constructors, adding no behaviour of its own.
 */
package com.welvilin.mibaba.views;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class MyScrollview extends NestedScrollView {

    public MyScrollview(Context context) {
        super(context);
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
