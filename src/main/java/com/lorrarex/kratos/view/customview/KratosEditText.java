/*
 * EditText that applies the FontUtils typeface in each constructor and reports taps on its left or
 * right compound drawable to listeners set through the two setters. onTouchEvent acts only on
 * ACTION_UP, tests the right drawable before the left, and on a hit calls that listener and
 * returns false instead of passing the event to EditText.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.lorrarex.kratos.util.FontUtils;

public class KratosEditText extends EditText {

    /**
     * Positions in the array from getCompoundDrawables, which lists left, top, right, bottom.
     */
    final int DRAWABLE_LEFT_INDEX = 0;
    final int DRAWABLE_TOP_INDEX = 1;
    final int DRAWABLE_RIGHT_INDEX = 2;
    final int DRAWABLE_BOTTOM_INDEX = 3;


    /**
     * Either listener may stay null; a null listener skips the check for its drawable.
     */
    private DrawableLeftListener drawableLeftListener;
    private DrawableRightListener drawableRightListener;

    public interface DrawableLeftListener {
        void onDrawableClick(View view);
    }

    public interface DrawableRightListener {
        void onDrawableClick(View view);
    }

    public KratosEditText(Context context) {
        super(context);
        setTypeface(FontUtils.getTypeface());
    }

    public KratosEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontUtils.getTypeface());
    }

    public KratosEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(FontUtils.getTypeface());
    }

    public void setDrawableLeftListener(DrawableLeftListener listener) {
        this.drawableLeftListener = listener;
    }

    public void setDrawableRightListener(DrawableRightListener listener) {
        this.drawableRightListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (drawableRightListener != null) {
                    Drawable rightDrawable = getCompoundDrawables()[2];
                    // Compares the touch x inside this view with the start of the drawable area
                    // at the view's right edge.
                    if (rightDrawable != null && event.getX() >= (getWidth() - rightDrawable.getBounds().width())) {
                        // Example: in a 300 px wide view with a 40 px wide right drawable, a tap
                        // at x 260 or more counts as a hit.
                        drawableRightListener.onDrawableClick(this);
                        return false;
                    }
                }
                if (drawableLeftListener != null) {
                    Drawable leftDrawable = getCompoundDrawables()[0];
                    // The left hit area runs from x 0 to the drawable's bounds width and is tested
                    // only when the right drawable did not match.
                    if (leftDrawable != null && event.getX() <= leftDrawable.getBounds().width()) {
                        drawableLeftListener.onDrawableClick(this);
                        return false;
                    }
                }
                break;
        }
        // Other actions, and ups that hit no drawable, get normal EditText handling.
        return super.onTouchEvent(event);
    }
}
