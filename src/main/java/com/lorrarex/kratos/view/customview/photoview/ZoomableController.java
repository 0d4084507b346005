/*
 * Declares the zoom contract a photo view exposes: switching zoom on or off, minimum, middle and
 * maximum scale levels with getters and setters, the current scale, zooming to a scale around a
 * focal point, parent touch interception at the edges, the display rectangle and scale type, and
 * listeners for drag-close, matrix changes, photo and view taps and long clicks, using
 * PhotoViewAttacher's listener types.
 */
package com.lorrarex.kratos.view.customview.photoview;

import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

/**
 * 通过这个自定义的 ZoomableView 我们可以完成包括 offset 缩放, 最大值, 最小值等数据的处理与呈现
 */
public interface ZoomableController {
    public boolean isZoomable();

    public void setZoomable(boolean zoomable);

    public void setOnDragCloseListener(PhotoViewAttacher.OnDragCloseListener listener);

    public void setOnMatrixChangeListener(PhotoViewAttacher.OnMatrixChangeListener listener);

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener);

    public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener);

    public float getMinScale();

    public float getMidScale();

    public float getMaxScale();

    public float getScale();

    public void setMinScale(float minScale);

    public void setMidScale(float midScale);

    public void setMaxScale(float maxScale);

    public void zoomTo(float scale, float focalX, float focalY);

    public void setAllowParentInterceptOnEdge(boolean allow);

    public RectF getDisplayRect();

    public ImageView.ScaleType getScaleType();

    public void setScaleType(ImageView.ScaleType scaleType);

    public void setOnLongClickListener(View.OnLongClickListener listener);
}
