/*
 * TextView that applies the app's normal typeface in each of its three constructors. The feed card
 * and the session row use it for names and descriptions, so they share one font.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorrarex.kratos.util.FontUtils;

public class NormalTypeFaceTextView extends TextView {

    public NormalTypeFaceTextView(Context context) {
        super(context);
        setTypeface(FontUtils.getNormalTypeface());
    }

    public NormalTypeFaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontUtils.getNormalTypeface());
    }

    public NormalTypeFaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(FontUtils.getNormalTypeface());
    }


}
