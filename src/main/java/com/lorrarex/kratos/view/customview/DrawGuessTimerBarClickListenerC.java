/*
 * Click listener bound to one DrawGuessShowAnswerTimerProgressBar that forwards each click, with
 * the clicked view, to onResetClick; the constructor is private, so create is the way to get one,
 * and each call returns a new instance.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class DrawGuessTimerBarClickListenerC implements View.OnClickListener {
  private final DrawGuessShowAnswerTimerProgressBar bar;

  private DrawGuessTimerBarClickListenerC(DrawGuessShowAnswerTimerProgressBar bar) {
    this.bar = bar;
  }

  @Override
  public void onClick(View view) {
    bar.onResetClick(view);
  }

  public static View.OnClickListener create(DrawGuessShowAnswerTimerProgressBar bar) {
    return new DrawGuessTimerBarClickListenerC(bar);
  }

  private static View.OnClickListener newInstance(DrawGuessShowAnswerTimerProgressBar bar) {
    return new DrawGuessTimerBarClickListenerC(bar);
  }
}
