/*
 * Draws a stretching drop as a top circle, a smaller lower circle and a filled neck joining them,
 * all shaped by one progress value from 0 to 1. At 0 only the top circle is drawn. As progress
 * grows, the top circle shrinks by up to a quarter and the lower circle shrinks to 40% of the top
 * radius while it slides toward the bottom.
 */
package com.lorrarex.kratos.view.customview.refreshview.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下拉时被拉长的水滴：progress 为 0 时是一个圆，越大下方的小圆越远、越小
 */
public class WaterDropView extends View {
    private static final int DROP_COLOR = 0xFFFF4F7D;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * This value is always kept within [0, 1] by setProgress.
     */
    private float progress;

    public WaterDropView(Context context) {
        this(context, null);
    }

    public WaterDropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(DROP_COLOR);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setProgress(float progress) {
        // Out-of-range input is clamped, so 1.5 becomes 1 and -0.2 becomes 0, and a redraw is
        // requested only when the value changes.
        float value = Math.max(0F, Math.min(1F, progress));
        if (value != this.progress) {
            this.progress = value;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        // For a 100×200 view at progress 1: topRadius = min(50, 50) × 0.75 = 37.5, bottomRadius =
        // 15, and bottomY = 37.5 + (200 − 37.5 − 15 − 37.5) = 147.5. At progress 0 both circles
        // have radius 50 and are centred at 50.
        float topRadius = Math.min(width / 2, height / 4) * (1 - progress * 0.25F);
        float bottomRadius = topRadius * (1 - progress * 0.6F);
        float cx = width / 2;
        float topY = topRadius;
        float bottomY = topY + (height - topRadius - bottomRadius - topY) * progress;
        canvas.drawCircle(cx, topY, topRadius, paint);
        if (progress > 0) {
            canvas.drawCircle(cx, bottomY, bottomRadius, paint);
            path.reset();
            // The neck runs from the left edge of the top circle, curves down to the left edge of
            // the lower circle, crosses to its right edge, and curves back up to the top circle.
            path.moveTo(cx - topRadius, topY);
            path.quadTo(cx - bottomRadius, (topY + bottomY) / 2, cx - bottomRadius, bottomY);
            path.lineTo(cx + bottomRadius, bottomY);
            path.quadTo(cx + bottomRadius, (topY + bottomY) / 2, cx + topRadius, topY);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
