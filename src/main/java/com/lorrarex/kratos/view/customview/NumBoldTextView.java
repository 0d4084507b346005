/*
 * TextView for numbers. Each constructor sets the numeric typeface and turns on fake bold on the
 * view's paint, which thickens the strokes without a separate bold font. The paint setting stays
 * on this view, so all text it draws later is heavier; the feed card uses it for the bet amount.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorrarex.kratos.util.FontUtils;

public class NumBoldTextView extends TextView {

    public NumBoldTextView(Context context) {
        super(context);
        setTypeface(FontUtils.getNumTypeface());
        getPaint().setFakeBoldText(true);
    }

    public NumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontUtils.getNumTypeface());
        getPaint().setFakeBoldText(true);
    }

    public NumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(FontUtils.getNumTypeface());
        getPaint().setFakeBoldText(true);
    }

    private void init() {
    }

}
