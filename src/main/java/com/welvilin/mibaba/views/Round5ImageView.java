/*
 * Clips everything the ImageView draws to a rounded rectangle the size of the view. The corner
 * radius is fixed at construction in dp and turned into pixels by the display density, and
 * subclasses choose it through the protected constructor.
 */
package com.welvilin.mibaba.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn with 5dp rounded corners.
 */
public class Round5ImageView extends ImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public Round5ImageView(Context context) {
        this(context, null);
    }

    public Round5ImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 5);
    }

    /** For the other rounded views: corners of radiusDp. */
    protected Round5ImageView(Context context, AttributeSet attrs, int radiusDp) {
        super(context, attrs);
        // At a density of 3.0 the default 5dp becomes 15px.
        radius = radiusDp * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        // Reset is needed because addRoundRect appends to the path, so without it the shapes of
        // earlier draws would pile up.
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
