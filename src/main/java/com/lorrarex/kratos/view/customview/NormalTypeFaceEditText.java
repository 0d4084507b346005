/*
 * EditText that applies the app's normal typeface right after each of the three standard
 * constructors. Instances created in code and instances inflated from XML therefore use the same
 * font.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.lorrarex.kratos.util.FontUtils;

public class NormalTypeFaceEditText extends EditText {

    public NormalTypeFaceEditText(Context context) {
        super(context);
        setTypeface(FontUtils.getNormalTypeface());
    }

    public NormalTypeFaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontUtils.getNormalTypeface());
    }

    public NormalTypeFaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(FontUtils.getNormalTypeface());
    }


}
