/*
 * Measures a SurfaceView so that it keeps the video's aspect ratio while covering the size offered
 * by its parent. It can also pin the size to the video size. setVideoSize only stores the size,
 * and onMeasure either recomputes or reuses the last measured size.
 */
package com.lorrarex.kratos.view.customview.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

/**
 * 视频渲染视图
 */

public class VideoSurfaceView extends SurfaceView {
    /**
     * Source video size in pixels, set by setVideoSize. Zero until then, which makes computeSize
     * fall back to default sizes.
     */
    private int videoWidth;
    private int videoHeight;
    private int measuredWidth;
    private int measuredHeight;
    /**
     * When true, onMeasure skips computeSize and keeps the size copied by setFixedSize.
     */
    private boolean fixedSize;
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
        if (!fixedSize) {
            computeSize(widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    /**
     * Copies the current video size into the measured size, so setVideoSize must be called before
     * this to take effect. Turning fixedSize off keeps that size only until the next measure.
     */
    public void setFixedSize(boolean fixedSize) {
        this.fixedSize = fixedSize;
        measuredWidth = this.videoWidth;
        measuredHeight = this.videoHeight;
    }

    /**
     * With a known video size, the full spec size is taken and one side is stretched to match the
     * video ratio, so the result can exceed the spec. For a 1080x1920 spec and 640x480 video,
     * 1.333 > 0.5625, so the width becomes 1920*1.333=2560. For a 360x1280 video, the height
     * becomes 1080/0.28125=3840.
     */
    private void computeSize(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);

            width = widthSpecSize;
            height = heightSpecSize;

            float specAspectRatio = (float) width / (float) height;
            float displayAspectRatio = (float) videoWidth / (float) videoHeight;

            boolean shouldBeWider = displayAspectRatio > specAspectRatio;

            if (shouldBeWider) {
                width = (int) (height * displayAspectRatio);
            } else {
                height = (int) (width / displayAspectRatio);
            }
        }
        measuredWidth = width;
        measuredHeight = height;
    }
}
