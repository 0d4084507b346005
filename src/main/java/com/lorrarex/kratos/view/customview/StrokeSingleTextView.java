/*
 * The one-argument constructor passes null attributes on, and the two-argument constructor forces
 * single-line mode after StrokeTextView's setup.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A stroked text view kept on one line.
 */
public class StrokeSingleTextView extends StrokeTextView {

    public StrokeSingleTextView(Context context) {
        this(context, null);
    }

    public StrokeSingleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }
}
