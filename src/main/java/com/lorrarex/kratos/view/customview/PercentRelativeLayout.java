/*
 * Is a RelativeLayout that uses a PercentLayoutHelper for percent-based child sizes and reports
 * its own size changes to an optional listener. Measuring calls adjustChildren on the helper with
 * the parent's specs unchanged, then the normal measure, then a second measure if the helper asks
 * for one. Layout ends with a call to the helper's restoreOriginalHeight. Children inflated from
 * XML get LayoutParams that carry percent data read from their attributes.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {

    /**
     * Created in the field initialiser, so every constructor gets a helper bound to this layout.
     */
    private final PercentLayoutHelper layoutHelper = new PercentLayoutHelper(this);

    private OnResizeListener resizeListener;

    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper adjusts the child params first so that the RelativeLayout measure below uses
        // them.
        layoutHelper.adjustChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A second measure runs only when the helper reports that the first pass needs to be
        // redone.
        if (layoutHelper.needsRemeasure()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Called after the children are placed.
        layoutHelper.restoreOriginalHeight();
    }

    /**
     * Only one listener is held: a new one replaces the old, and null turns notification off.
     */
    public void setOnResizeListener(OnResizeListener l) {
        resizeListener = l;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (resizeListener != null) {
            // The listener is told after the superclass has handled the change, with the new size
            // followed by the old one; the old values are 0 on the first layout.
            resizeListener.onResize(w, h, oldw, oldh);
        }
    }

    public static interface OnResizeListener {

        public void onResize(int w, int h, int oldw, int oldh);
    }

    /**
     * Per-child layout information associated with PercentRelativeLayout.
     */
    public static class LayoutParams extends RelativeLayout.LayoutParams
            implements PercentLayoutHelper.PercentLayoutInfoProvider {

        private PercentLayoutHelper.PercentLayoutInfo layoutInfo;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Only this XML constructor reads percent data; params created in code have a null
            // layoutInfo.
            layoutInfo = PercentLayoutHelper.createPercentLayoutInfo(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        @Override
        public PercentLayoutHelper.PercentLayoutInfo getPercentLayoutInfo() {
            return layoutInfo;
        }

        @Override
        protected void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {
            // Width and height attributes are read through the helper instead of the
            // RelativeLayout default.
            PercentLayoutHelper.populateBaseAttributes(this, a, widthAttr, heightAttr);
        }
    }
}
