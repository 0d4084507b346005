/*
 * Turns touches on this layout into single-tap and double-tap callbacks on an optional listener.
 * The layout registers itself as its own touch listener and feeds every event to a
 * GestureDetector. Because the first tap of a double tap also ends in onSingleTapUp, a double tap
 * reports onSingleTap first and then onDoubleTap2.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class MultiTouchRelativeLayout extends RelativeLayout implements View.OnTouchListener {

    private GestureDetector gestureDetector;
    private OnMultiClickListener multiClickListener;

    public MultiTouchRelativeLayout(Context context) {
        super(context);
        initGestureDetector();
    }

    public MultiTouchRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestureDetector();
    }

    public MultiTouchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGestureDetector();
    }

    private void initGestureDetector() {
        // Registered before the detector exists, which is why onTouch checks it for null.
        setOnTouchListener(this);
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (multiClickListener != null) {
                    multiClickListener.onSingleTap(MultiTouchRelativeLayout.this);
                }
                return super.onSingleTapUp(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {

                if (multiClickListener != null) {
                    multiClickListener.onDoubleTap2(MultiTouchRelativeLayout.this);
                }
                return super.onDoubleTap(e);
            }

        });
    }

    public interface OnMultiClickListener{
        void onSingleTap(View v);
        void onDoubleTap2(View v);
    }

    public void setOnMultiClickListener(OnMultiClickListener multiClickListener){
        this.multiClickListener = multiClickListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (gestureDetector != null) gestureDetector.onTouchEvent(event);
        // Consuming every event keeps the rest of a gesture coming after ACTION_DOWN. It also
        // means the layout's own onTouchEvent, and so any click listener set on it, never runs.
        return true;
    }
}
