/*
 * A SimpleDraweeView that creates a Matrix and a ScaleHolder when it is constructed.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

public class PopSimpleDraweeView extends SimpleDraweeView {
    Bitmap bitmap;
    boolean isActive;

    ScaleHolder scaleHolder;
    Matrix matrix;

    public final void reset() {
    }

    public PopSimpleDraweeView(Context context) {
        super(context);
        // Both constructors call init, so matrix and scaleHolder are never null once an instance
        // exists.
        init();
    }

    public PopSimpleDraweeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    private final void init() {
        matrix = new Matrix();
        scaleHolder = new ScaleHolder();
    }

    private class ScaleHolder {
        /**
         * Starts at 1, meaning no scaling, until setScale changes it.
         */
        float scale = 1f;

        public void setScale(float scale) {
            this.scale = scale;
        }
    }
}
