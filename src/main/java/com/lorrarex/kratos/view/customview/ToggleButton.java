/*
 * Draws a pill-shaped on/off switch and keeps one boolean state. A click flips the state through
 * toggle, which calls toggleOn or toggleOff. Every state change goes through setState, which
 * stores the flag and invalidates the view so onDraw repaints with the new colour and knob side.
 * The listener is called only from toggleOn and toggleOff, and only after setState, so isToggleOn
 * already returns the new value inside the callback.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮：点击切换并通知监听；toggleOn/toggleOff 也通知监听，setXxx/switchXxx/turnXxx 只改状态
 */
public class ToggleButton extends View {

    public interface OnToggleChangedListener {
        void onToggle(boolean on);
    }

    private static final int ON_COLOR = 0xFF4CD964;
    private static final int OFF_COLOR = 0xFFE5E5E5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean toggleOn;
    private OnToggleChangedListener listener;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // Clicking is the only built-in way to flip the switch, so an outside call to
        // setOnClickListener replaces this and taps stop toggling it.
        setOnClickListener(v -> toggle());
    }

    public void setOnToggleChanged(OnToggleChangedListener listener) {
        this.listener = listener;
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    public void toggle() {
        if (toggleOn) {
            toggleOff();
        } else {
            toggleOn();
        }
    }

    public void toggleOn() {
        setState(true);
        notifyListener();
    }

    public void toggleOff() {
        setState(false);
        notifyListener();
    }

    public void initToggle() {
        setState(false);
    }

    public void setToggleOn() {
        setState(true);
    }

    public void setToggleOff() {
        setState(false);
    }

    /**
     * animate 为 true 时重绘过渡，这里直接重绘到最终状态
     */
    public void setToggleOn(boolean animate) {
        setState(true);
    }

    public void setToggleOff(boolean animate) {
        setState(false);
    }

    public void setOn() {
        setState(true);
    }

    public void setOff() {
        setState(false);
    }

    public void switchOn() {
        setState(true);
    }

    public void switchOff() {
        setState(false);
    }

    public void turnOn() {
        setState(true);
    }

    public void turnOff() {
        setState(false);
    }

    private void setState(boolean on) {
        toggleOn = on;
        invalidate();
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onToggle(toggleOn);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // Drawing is skipped until the view has been laid out with a positive width and height.
        if (width <= 0 || height <= 0) {
            return;
        }
        // Example: a 96x48 view gives radius 24 and inset 4, so the knob has radius 20 and sits at
        // x 72 when on or x 24 when off. The same radius rounds the track fully into a pill.
        float radius = height / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(toggleOn ? ON_COLOR : OFF_COLOR);
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        float inset = height / 12;
        float cx = toggleOn ? width - radius : radius;
        canvas.drawCircle(cx, radius, radius - inset, paint);
    }
}
