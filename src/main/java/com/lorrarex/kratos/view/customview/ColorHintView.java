/*
 * Draws one filled, anti-aliased circle in whatever color setColor last set; setColor updates the
 * shared Paint and calls invalidate so onDraw repaints with it.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lorrarex.kratos.util.DisplayUtil;

public class ColorHintView extends View {
    private int color;
    private Paint paint = new Paint();

    public ColorHintView(Context context) {
        super(context);
    }

    public ColorHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ColorHintView(Context context, AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        paint.setAntiAlias(true);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The circle is centred at 25dp,25dp with a 23dp radius, so it fits a 50dp square with a
        // 2dp margin; the view's actual size is not consulted.
        canvas.drawCircle(DisplayUtil.dpToPx(25.0F), DisplayUtil.dpToPx(25.0F),
                DisplayUtil.dpToPx(23.0F), paint);
    }
}
