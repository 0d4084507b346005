/*
 * A LinearLayout that grows on the first touch once opening is allowed. While idle and allowed to
 * open, a touch is swallowed and the view's height is set to 1.8 times its layout height. Later
 * touches are dispatched normally until collapse puts back the stored height and returns the view
 * to idle.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class PointContent extends LinearLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_EXPANDED = 1;

    /**
     * Starts at 0, which is STATE_IDLE.
     */
    private int state;
    private boolean canOpen;

    /**
     * The layout height before expanding, kept so that collapse can restore it.
     */
    private int originalHeight;

    public PointContent(Context context) {
        super(context);
    }

    public PointContent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PointContent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result = true;
        // The touch that triggers expansion is consumed here and never reaches the children; once
        // the view is expanded, or while canOpen is false, touches pass through.
        if (state == STATE_IDLE && canOpen) {
            state = STATE_EXPANDED;
            expand();
        } else {
            result = super.dispatchTouchEvent(ev);
        }
        return result;
    }

    private void expand() {
        ViewGroup.LayoutParams params = this.getLayoutParams();
        originalHeight = params.height;
        // Scales the layout height and truncates it, for example 100 px becomes 180 and 55 becomes
        // 99; this assumes params.height holds a pixel size.
        params.height = (int) ((double) originalHeight * 1.8d);
        this.setLayoutParams(params);
    }

    public void collapse() {
        // Does nothing unless the view is expanded, so calling it twice is harmless.
        if (state == STATE_EXPANDED) {
            ViewGroup.LayoutParams params = this.getLayoutParams();
            params.height = originalHeight;
            this.setLayoutParams(params);
            state = STATE_IDLE;
        }
    }

    public void setCanOpen(boolean canOpen) {
        this.canOpen = canOpen;
    }
}
