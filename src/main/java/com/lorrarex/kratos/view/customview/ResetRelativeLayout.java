/*
 * A RelativeLayout that reports each size change to at most one listener. After the base class has
 * handled the change, it passes the new width and height and then the old ones.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ResetRelativeLayout extends RelativeLayout {

    private OnResizeListener resizeListener;

    public ResetRelativeLayout(Context context) {
        super(context);
    }

    public ResetRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResetRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (resizeListener != null) {
            resizeListener.onResize(w, h, oldw, oldh);
        }
    }

    /**
     * Only one listener is kept: a later call replaces it, and passing null stops the reports.
     */
    public void setOnResizeListener(OnResizeListener listener) {
        resizeListener = listener;
    }

    public interface OnResizeListener {
        void onResize(int width, int height, int oldWidth, int oldHeight);
    }
}
