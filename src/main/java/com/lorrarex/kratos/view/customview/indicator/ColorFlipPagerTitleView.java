package com.lorrarex.kratos.view.customview.indicator;

import android.content.Context;

/**
 * 滑动过半时颜色翻转的标题
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void setSelectionFraction(float fraction) {
        // A fraction of exactly 0.5 keeps the normal color. The flip happens only once past
        // halfway.
        setTextColor(fraction > 0.5F ? selectedColor : normalColor);
    }
}
