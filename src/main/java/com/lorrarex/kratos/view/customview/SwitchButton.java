/*
 * setButtonDrawable(null) removes the default check mark, and onDraw paints the switch instead: a
 * rounded track colored by the checked state, and a white knob at the left or right end. onMeasure
 * gives a default size of 44 by 24 dp when the parent does not fix the size.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * 开关样式的 CompoundButton：点击切换 checked，并通过 OnCheckedChangeListener 通知
 */
public class SwitchButton extends CompoundButton {
    private static final int ON_COLOR = 0xFFFF4F7D;
    private static final int OFF_COLOR = 0xFFCCCCCC;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This makes taps reach CompoundButton's click handling, which toggles the checked state
        // and notifies the listener.
        setClickable(true);
        setButtonDrawable(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps an exact parent size and caps the default at an at-most limit. For
        // example, at density 2 the default is 88 by 48 px.
        int width = resolveSize((int) (44 * density), widthMeasureSpec);
        int height = resolveSize((int) (24 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // A radius of half the height gives the track fully round ends.
        float radius = height / 2;
        paint.setColor(isChecked() ? ON_COLOR : OFF_COLOR);
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The knob sits one radius in from either end and is smaller than the track's radius by a
        // twelfth of the height. For example, a height of 48 gives a track radius of 24 and a knob
        // radius of 20; when checked, the knob is centered at width - 24.
        canvas.drawCircle(isChecked() ? width - radius : radius, radius, radius - height / 12, paint);
    }
}
