/*
 * TextView that sets FontUtils.getTypeface() after the superclass constructor in each of its three
 * constructors, so views made in code or from XML share one typeface.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorrarex.kratos.util.FontUtils;

public class KratosTextView extends TextView {

    public KratosTextView(Context context) {
        super(context);
        setTypeface(FontUtils.getTypeface());
    }

    public KratosTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontUtils.getTypeface());
    }

    public KratosTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(FontUtils.getTypeface());
    }
}
