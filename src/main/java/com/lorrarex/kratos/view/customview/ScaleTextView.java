/*
 * Drag-and-pinch text overlay. While editable it consumes every touch: one finger moves the view
 * by raw screen deltas, two fingers scale it by the ratio of their current spread to the spread at
 * the second touch, and lifting one of two fingers moves the drag anchor to the finger that stays.
 * reset clears translation and scale.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Text overlay of the story editor: while editable it can be dragged with one finger and scaled
 * with two; reset puts it back where and as large as it started.
 */
public class ScaleTextView extends TextView {
    private boolean editable;
    /**
     * Screen position of the dragging finger at the last event.
     */
    private float lastX;
    private float lastY;
    /**
     * Finger spread in screen pixels when the second finger touched; 0 means no pinch is running.
     */
    private float startDistance;
    private float startScale = 1.0f;

    public ScaleTextView(Context context) {
        super(context);
    }

    public ScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void reset() {
        setTranslationX(0);
        setTranslationY(0);
        setScaleX(1.0f);
        setScaleY(1.0f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!editable) {
            // Not editable: plain text view handling.
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // getX is in the view's own coordinates, which shrink as it scales; multiplying by
                // the scale gives the spread in screen pixels.
                startDistance = distance(event) * getScaleX();
                startScale = getScaleX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    if (startDistance > 0) {
                        // Both spreads are in screen pixels: at scale 1 with fingers 100 px apart,
                        // spreading them to 150 px gives scale 1.5.
                        float scale = startScale * distance(event) * getScaleX() / startDistance;
                        setScaleX(scale);
                        setScaleY(scale);
                    }
                } else {
                    // Raw coordinates are used because view-local ones would move along with the
                    // translated view.
                    setTranslationX(getTranslationX() + event.getRawX() - lastX);
                    setTranslationY(getTranslationY() + event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                startDistance = 0;
                // The finger that stays: index 1 when the first finger lifted, else 0.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                // getRawX belongs to pointer 0; adding the scaled local gap to the staying finger
                // gives that finger's screen position, so the next move does not jump.
                lastX = event.getRawX() + (event.getX(keep) - event.getX(0)) * getScaleX();
                lastY = event.getRawY() + (event.getY(keep) - event.getY(0)) * getScaleY();
                break;
            default:
                break;
        }
        // Consuming every event while editable keeps the normal click and selection handling out.
        return true;
    }

    /**
     * Uses only the first two pointers; both callers run with at least two down.
     */
    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
