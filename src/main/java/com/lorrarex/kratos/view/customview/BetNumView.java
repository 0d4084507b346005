/*
 * A text view that shows an integer count as its decimal text; setNum replaces any earlier text,
 * so 12 shows as "12".
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 下注区上显示的已下注次数
 */
public class BetNumView extends TextView {

    public BetNumView(Context context) {
        super(context);
    }

    public BetNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNum(int num) {
        setText(String.valueOf(num));
    }
}
