package com.lorrarex.kratos.view.customview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题下方的横线，滑动时从当前标题移到下一个标题；左右两端分别用 start/end 插值器，形成先拉长再跟上的效果
 */
public class LinePagerIndicator extends View implements PagerTitleIndicator {
    /**
     * 与标题同宽
     */
    public static final int MODE_MATCH_EDGE = 0;
    /**
     * 与标题文字同宽（去掉左右内边距）
     */
    public static final int MODE_WRAP_CONTENT = 1;
    /**
     * 固定为 lineWidth
     */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private final List<Rect> titleBounds = new ArrayList<>();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public void setStartInterpolator(Interpolator interpolator) {
        this.startInterpolator = interpolator != null ? interpolator : new LinearInterpolator();
    }

    public void setEndInterpolator(Interpolator interpolator) {
        this.endInterpolator = interpolator != null ? interpolator : new LinearInterpolator();
    }

    /**
     * 使用第一个颜色
     */
    public void setColors(Integer... colors) {
        if (colors != null && colors.length > 0) {
            paint.setColor(colors[0]);
            invalidate();
        }
    }

    @Override
    public void setTitleBounds(List<Rect> bounds) {
        titleBounds.clear();
        titleBounds.addAll(bounds);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.positionOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private float left(Rect bounds) {
        switch (mode) {
            case MODE_EXACTLY:
                return bounds.exactCenterX() - lineWidth / 2;
            case MODE_WRAP_CONTENT:
                return bounds.left + bounds.width() / 4F;
            default:
                return bounds.left;
        }
    }

    private float right(Rect bounds) {
        switch (mode) {
            case MODE_EXACTLY:
                return bounds.exactCenterX() + lineWidth / 2;
            case MODE_WRAP_CONTENT:
                return bounds.right - bounds.width() / 4F;
            default:
                return bounds.right;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (titleBounds.isEmpty()) {
            return;
        }
        int current = Math.min(Math.max(position, 0), titleBounds.size() - 1);
        int next = Math.min(current + 1, titleBounds.size() - 1);
        Rect from = titleBounds.get(current);
        Rect to = titleBounds.get(next);
        float startLeft = left(from);
        float startRight = right(from);
        float left = startLeft + (left(to) - startLeft) * startInterpolator.getInterpolation(positionOffset);
        float right = startRight + (right(to) - startRight) * endInterpolator.getInterpolation(positionOffset);
        float bottom = getHeight();
        lineRect.set(left, bottom - lineHeight, right, bottom);
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
