/*
 * TextView that sets the numeric typeface in each constructor. It does not add the fake bold that
 * NumBoldTextView applies, so plain and bold numbers share one font.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorrarex.kratos.util.FontUtils;

public class NumTextView extends TextView {

    public NumTextView(Context context) {
        super(context);
        setTypeface(FontUtils.getNumTypeface());
    }

    public NumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontUtils.getNumTypeface());
    }

    public NumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(FontUtils.getNumTypeface());
    }

}
