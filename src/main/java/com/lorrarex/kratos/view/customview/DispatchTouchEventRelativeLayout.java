/*
 * Lets a GestureDetectorCompat see every touch event that reaches this layout before normal
 * dispatch. The detector's result is ignored, so children still receive each event as usual.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class DispatchTouchEventRelativeLayout extends RelativeLayout {

  private GestureDetectorCompat gestureDetector;

  public DispatchTouchEventRelativeLayout(Context context) {
    super(context);
  }

  public DispatchTouchEventRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DispatchTouchEventRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Passing null stops the forwarding; until this is called, no detector is fed.
   */
  public void setDispatchTouchEventListener(GestureDetectorCompat detector) {
    this.gestureDetector = detector;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    if (gestureDetector != null) {
      gestureDetector.onTouchEvent(event);
    }

    // Always runs, whether or not the detector consumed the gesture, so this layout's return value
    // comes from normal dispatch.
    return super.dispatchTouchEvent(event);
  }
}
