/*
 * Is a LinearLayout whose children get percent-based sizing through a PercentLayoutHelper that is
 * bound to this layout. On each measure the helper first adjusts the children against the incoming
 * specs, then the normal LinearLayout measure runs, and a second measure pass follows if the
 * helper asks for one. After layout the helper's restoreOriginalHeight is called. Children
 * inflated from XML get this class's LayoutParams, which read their percent data from the
 * attributes.
 */
package com.lorrarex.kratos.view.customview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class PercentLinearLayout extends LinearLayout {

    private static final String TAG = "PercentLinearLayout";

    private PercentLayoutHelper layoutHelper;

    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.layoutHelper = new PercentLayoutHelper(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are taken apart and rebuilt unchanged, so by default the helper sees the same
        // size and mode the parent gave.
        int heightModeSpec = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSizeSpec = View.MeasureSpec.getSize(heightMeasureSpec);
        int percentHeightSpec = View.MeasureSpec.makeMeasureSpec(heightSizeSpec, heightModeSpec);

        int widthModeSpec = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSizeSpec = View.MeasureSpec.getSize(widthMeasureSpec);
        int percentWidthSpec = View.MeasureSpec.makeMeasureSpec(widthSizeSpec, widthModeSpec);

        // An UNSPECIFIED height carries no usable size, for example inside a scrolling parent, so
        // a concrete height is substituted for the helper while the mode stays UNSPECIFIED.
        if (heightModeSpec == MeasureSpec.UNSPECIFIED) {
            // no height from the parent: use the content view's or the screen's height
            Context context = getContext();
            if (context instanceof Activity) {
                View content = ((Activity) context).findViewById(android.R.id.content);
                // Uses the already measured height of the activity's content view as the reference
                // height.
                heightSizeSpec = content.getMeasuredHeight();
            } else {
                // A non-Activity context has no content view to ask, so the full display height in
                // pixels is used.
                heightSizeSpec = getScreenHeight();
            }
            percentHeightSpec = MeasureSpec.makeMeasureSpec(heightSizeSpec, heightModeSpec);
        }
        // Must run before the real measure so that the adjusted child params are the ones
        // LinearLayout measures.
        layoutHelper.adjustChildren(percentWidthSpec, percentHeightSpec);

        // The parent's original specs are passed here; the substituted height is used only by the
        // helper.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A second pass is made only when the helper reports that the first pass needs to be
        // redone.
        if (layoutHelper.needsRemeasure()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private int getScreenHeight() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Fills the metrics from the default display; heightPixels is the display height in
        // pixels.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        return screenHeight;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after the children are placed, calling the helper's restoreOriginalHeight once the
        // layout pass is done.
        layoutHelper.restoreOriginalHeight();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /**
     * Per-child layout information associated with PercentLinearLayout.
     */
    public static class LayoutParams extends LinearLayout.LayoutParams
            implements PercentLayoutHelper.PercentLayoutInfoProvider {

        private PercentLayoutHelper.PercentLayoutInfo layoutInfo;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Only this XML constructor builds percent info; the other constructors leave
            // layoutInfo null, so getPercentLayoutInfo returns null for params made in code.
            layoutInfo = PercentLayoutHelper.createPercentLayoutInfo(c, attrs);
        }

        @Override
        public PercentLayoutHelper.PercentLayoutInfo getPercentLayoutInfo() {
            return layoutInfo;
        }

        @Override
        protected void setBaseAttributes(TypedArray a,
                                         int widthAttr, int heightAttr) {
            // Width and height are read through the helper instead of the LinearLayout default.
            PercentLayoutHelper.populateBaseAttributes(this, a, widthAttr, heightAttr);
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
    }
}
