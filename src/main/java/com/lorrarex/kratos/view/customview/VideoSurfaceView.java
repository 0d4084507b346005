/*
 * A SurfaceView sized from a stored video width and height. setVideoSize only records the size,
 * and onMeasure applies it at the next measure pass. The view is scaled to cover the parent's spec
 * while keeping the video's aspect ratio.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

public class VideoSurfaceView extends SurfaceView {
    private int videoWidth;
    private int videoHeight;
    private int measuredWidth;
    private int measuredHeight;

    public VideoSurfaceView(Context context) {
        super(context);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        computeMeasuredSize(widthMeasureSpec, heightMeasureSpec);
        // Reports the size just computed; the values are cached in fields and set here.
        setMeasuredDimension(measuredWidth, measuredHeight);


    }

    public void setVideoSize(int width, int height) {
        videoWidth = width ;
        videoHeight = height ;
    }


    /**
     * try to keep the video ratio and make the surface view fullfill it's parent view as soon as possible
     */
    private void computeMeasuredSize(int widthMeasureSpec, int heightMeasureSpec) {
        // Used only while either video dimension is zero: getDefaultSize returns the spec size for
        // AT_MOST and EXACTLY, and returns 0 under UNSPECIFIED.
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);

        // Once both dimensions are positive, the spec sizes are used whatever the mode, and the
        // side that is too short is stretched so the surface covers the area.
        if (videoWidth > 0 && videoHeight > 0) {
            width = View.MeasureSpec.getSize(widthMeasureSpec);
            height = View.MeasureSpec.getSize(heightMeasureSpec);

            // adjust size based on aspect ratio
            float ratio = (float) videoWidth / videoHeight;
            // Example: a 1920x1080 video (ratio about 1.78) in a 1080x1920 spec gives 1.78 >
            // 0.5625, so the width becomes (int)(1920 * 1.78) = 3413 and the height stays 1920,
            // which overflows sideways.
            if (ratio > (float) width / height) {
                width = (int) (height * ratio);
            } else {
                // Example: a 640x480 video (ratio 1.33) in a 1920x1080 spec gives 1.33 < 1.78, so
                // the height becomes 1920 / 1.33 = 1440 and the width stays 1920.
                height = (int) (width / ratio);

            }
        }

        measuredWidth = width ;
        measuredHeight = height ;
    }


}
