/*
 * Forwards touch events to the onTouch method of the SpringTextView captured at creation and
 * returns its result, which tells Android whether the touch was consumed.
 */
package com.lorrarex.kratos.view.customview;

import android.view.MotionEvent;
import android.view.View;

final class SpringTextViewTouchListener implements View.OnTouchListener {
  private final SpringTextView textView;

  private SpringTextViewTouchListener(SpringTextView textView) {
    this.textView = textView;
  }

  public static View.OnTouchListener create(SpringTextView textView) {
    return new SpringTextViewTouchListener(textView);
  }

  private static View.OnTouchListener createAlt(SpringTextView textView) {
    return new SpringTextViewTouchListener(textView);
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return this.textView.onTouch(view, event);
  }
}
