/*
 * TextView that applies the FontUtils typeface in each of its three constructors, so instances
 * inflated from XML and built in code share the same font.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorrarex.kratos.util.FontUtils;

public class LiveCoverTagTextView
        extends TextView {
    public LiveCoverTagTextView(Context context) {
        super(context);
        setTypeface(FontUtils.getTypeface());
    }

    public LiveCoverTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontUtils.getTypeface());
    }

    public LiveCoverTagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(FontUtils.getTypeface());
    }
}
