/*
 * A SimpleDraweeView that paints an optional bitmap over its image. The constructor stores the
 * cover through setForcover, and onDraw draws the cover stretched to the full view size after the
 * normal drawing.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import com.facebook.drawee.view.SimpleDraweeView;

public class ForecoverSimpleDraweeView extends SimpleDraweeView {
    BitmapDrawable coverDrawable;

    public ForecoverSimpleDraweeView(Context context, Bitmap forcover) {
        super(context);
        applyCover(forcover);
    }

    private final void applyCover(Bitmap bitmap) {
        setForcover(bitmap);
    }

    /**
     * Null clears the cover. No invalidate is called here, so a change shows on the next redraw.
     */
    public final void setForcover(Bitmap value) {
        coverDrawable = null;
        if (value != null) {
            coverDrawable = new BitmapDrawable(value);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (coverDrawable != null) {
            // Bounds are reset on every draw, so the cover follows size changes.
            coverDrawable.setBounds(0, 0, getWidth(), getHeight());
            coverDrawable.draw(canvas);
        }
    }
}
