/*
 * A TextView that forces the default bold typeface and one fixed text size, taken from a dimension
 * resource, in every constructor. Both are set after the superclass has read the XML attributes,
 * so any typeface or textSize given in a layout is overwritten.
 */
package com.lorrarex.kratos.view.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.lorrarex.kratos.R;

public class HeaderTabBoldTextView extends TextView {

    public HeaderTabBoldTextView(Context context) {
        super(context);
        setTypeface(Typeface.DEFAULT_BOLD);
        // getDimensionPixelSize already returns pixels, so the unit must be COMPLEX_UNIT_PX; the
        // default SP unit would scale the size a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.child_tab_name_size));
    }

    public HeaderTabBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.child_tab_name_size));
    }

    public HeaderTabBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.child_tab_name_size));
    }

    /**
     * This superclass constructor exists only from API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HeaderTabBoldTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.child_tab_name_size));
    }


}
