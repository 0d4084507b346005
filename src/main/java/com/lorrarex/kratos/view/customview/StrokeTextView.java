/*
 * During onDraw the view swaps its own paint style and text color between two super.onDraw passes,
 * then restores them. The drawingStroke flag makes invalidate() ignore the redraw requests that
 * those setTextColor calls raise, so drawing one frame does not schedule another. The color
 * setters change the fill color, the stroke color, or both.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 带描边的文字：先用描边色画一遍加粗的文字，再画正常文字
 */
public class StrokeTextView extends TextView {
    private boolean canDrawStroke = true;
    private int strokeColor = Color.BLACK;
    private float strokeWidth;
    /**
     * True only during the stroke pass of onDraw; while it is true, invalidate() is a no-op.
     */
    private boolean drawingStroke;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 2 dp converted to pixels; for example, a density of 3 gives a 6 px stroke.
        strokeWidth = 2 * context.getResources().getDisplayMetrics().density;
    }

    public void setCanDrawStroke(boolean canDrawStroke) {
        this.canDrawStroke = canDrawStroke;
        invalidate();
    }

    /**
     * 文字（填充）颜色
     */
    public void setStrokeTextColor(int color) {
        setTextColor(color);
    }

    /**
     * 描边颜色
     */
    public void setStrokeViewColor(int color) {
        this.strokeColor = color;
        invalidate();
    }

    /**
     * 同时设置文字颜色和描边颜色
     */
    public void setTextColors(int textColor, int strokeColor) {
        // No explicit invalidate is needed here, because setTextColor already requests a redraw
        // that picks up the new stroke color.
        this.strokeColor = strokeColor;
        setTextColor(textColor);
    }

    @Override
    public void invalidate() {
        if (!drawingStroke) {
            super.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canDrawStroke) {
            drawingStroke = true;
            // The whole ColorStateList is saved rather than the current color, so state-dependent
            // text colors come back intact after the stroke pass.
            ColorStateList textColors = getTextColors();
            Paint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            setTextColor(strokeColor);
            super.onDraw(canvas);
            // FILL style and a zero stroke width are restored before the final super.onDraw, which
            // paints the fill on top of the stroke.
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
            setTextColor(textColors);
            drawingStroke = false;
        }
        // This pass runs whether or not the stroke is drawn; with canDrawStroke false it is the
        // only pass.
        super.onDraw(canvas);
    }
}
