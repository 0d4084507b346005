/*
 * Text with a pill-shaped background, drawn by one GradientDrawable whose corner radius follows
 * half the view's height. The fill and stroke colours can be set, and when showState is on and a
 * marker drawable is set, onDraw paints it after the text near the right end.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 圆角（两端半圆）背景的文字，可设置填充色和描边色；选中时在右侧显示一个标记图
 */
public class RoundCornerTextView extends TextView {
    private final GradientDrawable background = new GradientDrawable();
    private final int strokeWidth;
    private int strokeColor;
    private Drawable drawable;
    private boolean showState;

    public RoundCornerTextView(Context context) {
        this(context, null);
    }

    public RoundCornerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is one dp in pixels, at least 1 px: a density of 2.75 gives 2 px.
        strokeWidth = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
        // Transparent at first, so only a stroke shows until setSolid is called.
        background.setColor(Color.TRANSPARENT);
        setBackgroundDrawable(background);
    }

    /**
     * 填充色
     */
    public void setSolid(int color) {
        background.setColor(color);
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        // Only the colour varies; the stroke width is fixed at construction.
        background.setStroke(strokeWidth, strokeColor);
        invalidate();
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        invalidate();
    }

    /**
     * 是否显示标记图
     */
    public void setShowState(boolean showState) {
        this.showState = showState;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showState && drawable != null) {
            // The marker is square, its intrinsic height capped at half the view's height: in an
            // 80 px high view a 48 px drawable becomes 40 px, ends 20 px from the right edge and
            // has its top at 20.
            int size = Math.min(getHeight() / 2, Math.max(drawable.getIntrinsicHeight(), 1));
            int right = getWidth() - getHeight() / 4;
            int top = (getHeight() - size) / 2;
            drawable.setBounds(right - size, top, right, top + size);
            drawable.draw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A radius of half the height makes both ends semicircles.
        background.setCornerRadius(h / 2F);
    }
}
