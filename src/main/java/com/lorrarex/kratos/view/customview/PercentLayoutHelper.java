/*
 * Turns percent sizes into pixel layout params around the host's measure pass. adjustChildren
 * overwrites each percent child's width or height from the measure spec, saving the child's own
 * sizes once; needsRemeasure then switches a too-small percent size back to wrap_content and asks
 * for a second pass; restoreOriginalHeight writes the saved sizes back and lets the next
 * adjustChildren save them again. The PercentLayoutInfo held in each child's layout params carries
 * the percents and the saved sizes between these calls.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes the children of a percent layout: a child whose params carry a width or height percent
 * (app:layout_widthPercent / app:layout_heightPercent, e.g. "50%") gets that share of the
 * parent's size for the measure pass; the child's own sizes come back after layout.
 */
public class PercentLayoutHelper {
    /**
     * Percents are read as raw strings from the res-auto namespace, not through styleable
     * attributes.
     */
    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    private final ViewGroup host;

    public PercentLayoutHelper(ViewGroup host) {
        this.host = host;
    }

    /** Reads the plain width and height; missing values are 0, so a percent may stand alone. */
    public static void populateBaseAttributes(ViewGroup.LayoutParams params, TypedArray array,
                                              int widthAttr, int heightAttr) {
        // getLayoutDimension keeps match_parent and wrap_content as their negative constants and
        // falls back to 0 when the attribute is missing.
        params.width = array.getLayoutDimension(widthAttr, 0);
        params.height = array.getLayoutDimension(heightAttr, 0);
    }

    /** Returns null when the attributes hold no percent. */
    public static PercentLayoutInfo createPercentLayoutInfo(Context context, AttributeSet attrs) {
        float widthPercent = readPercent(attrs, "layout_widthPercent");
        float heightPercent = readPercent(attrs, "layout_heightPercent");
        // -1 marks a missing or unreadable percent; the child gets no info only when both are
        // missing.
        if (widthPercent < 0 && heightPercent < 0) {
            return null;
        }
        PercentLayoutInfo info = new PercentLayoutInfo();
        info.widthPercent = widthPercent;
        info.heightPercent = heightPercent;
        return info;
    }

    /**
     * Accepts "50%" or "50", both giving 0.5; anything Float.parseFloat rejects reads as -1, and a
     * negative number such as "-10%" is ignored too, since every user tests for >= 0.
     */
    private static float readPercent(AttributeSet attrs, String name) {
        if (attrs == null) {
            return -1f;
        }
        String value = attrs.getAttributeValue(APP_NAMESPACE, name);
        if (value == null) {
            return -1f;
        }
        value = value.trim();
        if (value.endsWith("%")) {
            value = value.substring(0, value.length() - 1);
        }
        try {
            return Float.parseFloat(value) / 100f;
        } catch (NumberFormatException e) {
            return -1f;
        }
    }

    public void adjustChildren(int widthMeasureSpec, int heightMeasureSpec) {
        // Percents apply to the spec size less the host's padding: a 400 px spec with 20 px
        // padding on each side and 0.5 gives a 180 px child. The spec mode is not looked at.
        int widthHint = View.MeasureSpec.getSize(widthMeasureSpec)
                - host.getPaddingLeft() - host.getPaddingRight();
        int heightHint = View.MeasureSpec.getSize(heightMeasureSpec)
                - host.getPaddingTop() - host.getPaddingBottom();
        for (int i = 0; i < host.getChildCount(); i++) {
            PercentLayoutInfo info = infoOf(host.getChildAt(i));
            if (info != null) {
                info.fillLayoutParams(host.getChildAt(i).getLayoutParams(), widthHint, heightHint);
            }
        }
    }

    /**
     * After a measure pass: a percent-sized child that its content does not fit in is given its
     * content size, and true asks the host to measure again.
     */
    public boolean needsRemeasure() {
        boolean remeasure = false;
        for (int i = 0; i < host.getChildCount(); i++) {
            View child = host.getChildAt(i);
            PercentLayoutInfo info = infoOf(child);
            if (info == null) {
                continue;
            }
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // Only a child whose own width was wrap_content, and that was measured too small under
            // its percent width, is switched back to wrap_content for the second pass; this relies
            // on preservedWidth having been saved by adjustChildren.
            if (info.widthPercent >= 0 && (child.getMeasuredWidthAndState() & View.MEASURED_STATE_TOO_SMALL) != 0
                    && info.preservedWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                remeasure = true;
            }
            if (info.heightPercent >= 0 && (child.getMeasuredHeightAndState() & View.MEASURED_STATE_TOO_SMALL) != 0
                    && info.preservedHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                remeasure = true;
            }
        }
        return remeasure;
    }

    /** Gives each percent-sized child back its own width and height. */
    public void restoreOriginalHeight() {
        // Only children filled since the last restore change, so a second call does nothing.
        for (int i = 0; i < host.getChildCount(); i++) {
            PercentLayoutInfo info = infoOf(host.getChildAt(i));
            if (info != null) {
                info.restoreLayoutParams(host.getChildAt(i).getLayoutParams());
            }
        }
    }

    /**
     * Children whose params do not implement the provider are skipped by every pass.
     */
    private static PercentLayoutInfo infoOf(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params instanceof PercentLayoutInfoProvider) {
            return ((PercentLayoutInfoProvider) params).getPercentLayoutInfo();
        }
        return null;
    }

    public interface PercentLayoutInfoProvider {
        PercentLayoutInfo getPercentLayoutInfo();
    }

    public static class PercentLayoutInfo {
        public float widthPercent = -1f;
        public float heightPercent = -1f;
        int preservedWidth;
        int preservedHeight;
        private boolean filled;

        void fillLayoutParams(ViewGroup.LayoutParams params, int widthHint, int heightHint) {
            // The child's own sizes are saved only on the first fill after a restore, so repeated
            // measure passes do not save percent sizes as the originals.
            if (!filled) {
                preservedWidth = params.width;
                preservedHeight = params.height;
                filled = true;
            }
            if (widthPercent >= 0) {
                // The cast truncates toward zero: 0.333 of 100 px gives 33.
                params.width = (int) (widthHint * widthPercent);
            }
            if (heightPercent >= 0) {
                params.height = (int) (heightHint * heightPercent);
            }
        }

        void restoreLayoutParams(ViewGroup.LayoutParams params) {
            // Clearing filled lets the next fill save the child's sizes again.
            if (filled) {
                params.width = preservedWidth;
                params.height = preservedHeight;
                filled = false;
            }
        }
    }
}
