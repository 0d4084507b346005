/*
 * ImageView that draws a flat color over its content after normal drawing, black at alpha 128 of
 * 255 by default.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MaskImageView extends ImageView {

    public MaskImageView(Context context) {
        super(context);
    }

    public MaskImageView(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);
    }

    private int maskColor = 0x80000000;
    /**
     * Does not call invalidate, so a new color appears only on the next redraw.
     */
    public final void setMaskColor(int color) {
        maskColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw so the color covers the image and does not sit behind it.
        canvas.drawColor(maskColor);
    }
}
