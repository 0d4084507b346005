/*
 * An ImageView whose drawing is clipped to a rounded rectangle that covers the whole view, so the
 * image's corners are cut at a fixed radius.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundCornerImageView extends ImageView {

    public RoundCornerImageView(Context context) {
        super(context);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw from the current width and height, so the clip follows
        // any change in size.
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        // Corner radius in pixels
        int r = 10;
        // For a 100 by 100 view, the corners become quarter circles with a radius of 10 pixels.
        path.addRoundRect(new RectF(0, 0, w, h),
                r,
                r,
                Path.Direction.CW);
        canvas.clipPath(path);
        // The clip is set before the base class draws, so the image is painted inside the rounded
        // shape.
        super.onDraw(canvas);
    }
}
