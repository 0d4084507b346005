/*
 * Sends each touch on a view to the static PlayerDrawGuessPopup.consumeTouch and returns its
 * answer as the consumed flag.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.MotionEvent;
import android.view.View;

final class TouchFactory implements View.OnTouchListener {
  /**
   * The listener is stateless, so one shared instance serves all views.
   */
  private static final TouchFactory INSTANCE = new TouchFactory();
  private TouchFactory() {
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    return PlayerDrawGuessPopup.consumeTouch(view, motionEvent);
  }
}
