/*
 * A WebView that hosts a header view as an absolutely positioned child and draws the page content
 * shifted down below it. setHeaderView places the header at 0,0. In onDraw the canvas is clipped
 * to the visible window and translated by the header height plus the status bar height, minus the
 * scroll offset, so the content slides up as the page scrolls. drawChild draws the header clipped
 * to its own bounds. One Rect is shared by both draw paths and is rewritten before each use.
 */
package com.lorrarex.kratos.view.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;

import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ScreenUtil;

public class HeaderWebView extends WebView {
    /**
     * Reused on every frame to avoid allocation; onDraw and drawChild each overwrite all four
     * edges before clipping.
     */
    private Rect clipRect = new Rect();
    private Matrix drawMatrix = new Matrix();
    private View headerView;
    private AbsoluteLayout.LayoutParams headerParams;
    private static String scrollScript = "javascript:saferChangePostionTop(\"#0\")";

    private float density;
    /**
     * Status bar height in pixels, added to the content offset in onDraw.
     */
    int topInset;

    public HeaderWebView(Context context) {
        super(context);
        initMetrics();
    }

    public HeaderWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMetrics();
    }

    public HeaderWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMetrics();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HeaderWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initMetrics();
    }

    public HeaderWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        initMetrics();
    }

    private void initMetrics() {
        this.density = ScreenUtil.getSystemDensity();
        topInset = DisplayUtil.getStatusBarHeight();
    }

    @SuppressWarnings("deprecation")
    public void setHeaderView(View headerView) {
        // The old header is removed only when a different view replaces it; the new one is then
        // added and recorded.
        removeHeaderView(headerView);
        addHeaderView(headerView);
        setInitialScale(100);
    }

    private void removeHeaderView(View headerView) {
        if (this.headerView != headerView && this.headerView != null) {
            removeView(this.headerView);
        }
    }

    private void addHeaderView(View v) {
        if (v != null) {
            // The header must already carry AbsoluteLayout.LayoutParams, or this cast throws; a
            // null view skips adding and just clears the stored header.
            headerParams = ((AbsoluteLayout.LayoutParams) v.getLayoutParams());
            headerParams.x = 0;
            headerParams.y = 0;
            addView(v, headerParams);
        }
        headerView = v;
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onDraw(Canvas canvas) {
        // The save/restore pair keeps the clip and the replaced matrix from leaking into later
        // drawing.
        canvas.save();

        if (headerView != null) {
            updateClipRect();
            canvas.clipRect(clipRect);
            drawMatrix.set(canvas.getMatrix());
            // Shift the page content below the header, but never above the top
            int contentTranslateY = headerView.getHeight() - getScrollY() + topInset;
            contentTranslateY = contentTranslateY < 0 ? 0 : contentTranslateY;
            drawMatrix.postTranslate(0, contentTranslateY);
            canvas.setMatrix(drawMatrix);
        }
        super.onDraw(canvas);
        canvas.restore();
    }

    private void updateClipRect() {
        int scrollY = getScrollY();
        int scrollX = getScrollX();
        // The canvas is already scrolled, so the clip is placed in content coordinates at the
        // current scroll position to cover exactly the visible viewport.
        clipRect.top = scrollY;
        clipRect.left = scrollX;
        clipRect.right = clipRect.left + getWidth();
        clipRect.bottom = clipRect.top + getHeight();
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean res = false;
        if (child == headerView) {
            // The header is drawn clipped to its own bounds
            clipRect.top = 0;
            clipRect.left = 0;
            clipRect.right = clipRect.left + child.getWidth();
            clipRect.bottom = child.getHeight();
            canvas.save();
            canvas.clipRect(clipRect);
            child.draw(canvas);
            canvas.restore();
        } else {
            // All other children take the normal WebView drawing path, and only their result is
            // returned.
            res = super.drawChild(canvas, child, drawingTime);
        }
        return res;
    }


}
