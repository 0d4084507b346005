/*
 * Click listener bound to one DrawGuessShowAnswerTimerProgressBar that forwards each click,
 * passing the clicked view, to onPublicAnswerClick; the private constructor leaves create as the
 * way to obtain one, and each create call returns a new instance.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class DrawGuessTimerBarClickListenerB implements View.OnClickListener {
  private final DrawGuessShowAnswerTimerProgressBar bar;

  private DrawGuessTimerBarClickListenerB(DrawGuessShowAnswerTimerProgressBar bar) {
    this.bar = bar;
  }

  @Override
  public void onClick(View view) {
    bar.onPublicAnswerClick(view);
  }

  public static View.OnClickListener create(DrawGuessShowAnswerTimerProgressBar bar) {
    return new DrawGuessTimerBarClickListenerB(bar);
  }

  private static View.OnClickListener newInstance(DrawGuessShowAnswerTimerProgressBar bar) {
    return new DrawGuessTimerBarClickListenerB(bar);
  }
}
