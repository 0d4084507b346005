/*
 * TextView badge that centres white text. Only when no background was set from XML or a style does
 * it apply a red rounded drawable. setNum caps the shown count.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 未读数红点：超过 99 显示 99+
 */
public class UnReadFansView extends TextView {
    private static final int MAX_NUM = 99;

    public UnReadFansView(Context context) {
        this(context, null);
    }

    public UnReadFansView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        if (getBackground() == null) {
            GradientDrawable badge = new GradientDrawable();
            badge.setColor(0xFFFF3B30);
            badge.setCornerRadius(100);
            setBackgroundDrawable(badge);
        }
    }

    public void setNum(int num) {
        // 100 becomes "99+" and 99 stays "99"; zero and negative numbers are shown as they are.
        setText(num > MAX_NUM ? MAX_NUM + "+" : String.valueOf(num));
    }
}
