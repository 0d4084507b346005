/*
 * A view that can be dragged around its parent by touch and that reports a tap to a click
 * listener. Each constructor sets the show_canvas background and calls setupTouchHandling, which
 * builds a GestureDetector and installs handleTouch as the touch listener. handleTouch moves the
 * view on each move event and then passes the same event to the detector. The detector's
 * onSingleTapUp calls the listener stored by setOnClickListener.
 */
package com.lorrarex.kratos.view.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.LogUtil;

public class ShowDrawGuessButton extends View {
    /**
     * Set only through the overridden setOnClickListener. While it is null, taps do nothing.
     */
    private View.OnClickListener clickListener;
    private GestureDetector gestureDetector;
    /**
     * Raw screen coordinates of the previous touch event, used to compute each drag step.
     */
    private float lastX;
    private float lastY;

    public ShowDrawGuessButton(Context context) {
        super(context);
        setBackgroundResource(R.drawable.show_canvas);
        setupTouchHandling();
    }

    public ShowDrawGuessButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.show_canvas);
        setupTouchHandling();
    }

    public ShowDrawGuessButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.drawable.show_canvas);
        setupTouchHandling();
    }

    @TargetApi(21)
    public ShowDrawGuessButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setBackgroundResource(R.drawable.show_canvas);
        setupTouchHandling();
    }

    private void setupTouchHandling() {
        // Only onSingleTapUp acts. The return values of the callbacks do not affect event
        // delivery, because handleTouch ignores the detector's result and returns true itself.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (clickListener != null) {
                    clickListener.onClick(ShowDrawGuessButton.this);
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });

        // Drag the button around and forward taps to the click listener
        setOnTouchListener(this::handleTouch);
    }

    /**
     * Uses raw screen coordinates because the view itself moves during the drag. For example, a
     * move from raw x 200 to 230 shifts the view right by 30 px, and lastX becomes 230 so the next
     * move is measured from there. Returning true keeps the whole gesture coming to this listener.
     */
    final boolean handleTouch(View v, MotionEvent event) {
        switch ((event.getActionMasked())) {
            case MotionEvent.ACTION_DOWN: {
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                LogUtil.log("moveX:" + (int) (event.getRawX() - lastX) + "   moveY:" + (int) (event.getRawY() - lastY));
                setX(getX() + event.getRawX() - lastX);
                setY(getY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            }
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Stores the listener instead of passing it to View, so clicks come only from the gesture
     * detector's tap.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }
}
