/*
 * Thin subclass of LinePageIndicator whose only addition, setPageWidth, passes the width straight
 * to setLineWidth, setting the length of each page's segment.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 每页一段横线的页码指示器，段宽由 setPageWidth 设置
 */
public class MyPageIndicator extends LinePageIndicator {

    public MyPageIndicator(Context context) {
        super(context);
    }

    public MyPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageWidth(int width) {
        setLineWidth(width);
    }
}
