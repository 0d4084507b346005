/*
 * VideoView whose onMeasure takes its size straight from the parent's measure specs instead of the
 * video's dimensions.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class KratosVideoView extends VideoView {

    public KratosVideoView(Context context) {
        super(context);
    }

    public KratosVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KratosVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 按容器给定的尺寸测量, 不保持视频宽高比
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 0 as the default size, an UNSPECIFIED spec measures 0, while AT_MOST or EXACTLY
        // take the spec's size.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
