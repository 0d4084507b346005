package com.lorrarex.kratos.view.customview.zoom;

import android.content.res.TypedArray;
import android.view.View;

/**
 * A view with a header and a zoom view that can be zoomed by pulling.
 */
public interface PullZoomView<T extends View> {

    /**
     * Reads the view's styled XML attributes; called with the attributes resolved for this view.
     */
    void initAttributes(TypedArray attrs);

    boolean isZoomEnabled();

    boolean isZoomed();

    boolean isAtTop();

    boolean isPullEnabled();

    View getHeaderView();

    T getPullRootView();

    View getZoomView();
}
