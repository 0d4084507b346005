/*
 * A TextView that applies FontUtils' normal bold typeface in every constructor, so the font
 * applies whether the view comes from XML or from code, as in NearbySelectItemView.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorrarex.kratos.util.FontUtils;

public class NormalBoldTypeFaceTextView extends TextView {

    public NormalBoldTypeFaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The typeface is set after super so it replaces any typeface set by XML attributes.
        setTypeface(FontUtils.getNormalBoldTypeface());
    }

    public NormalBoldTypeFaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontUtils.getNormalBoldTypeface());
    }

    public NormalBoldTypeFaceTextView(Context context) {
        super(context);
        setTypeface(FontUtils.getNormalBoldTypeface());
    }
}
