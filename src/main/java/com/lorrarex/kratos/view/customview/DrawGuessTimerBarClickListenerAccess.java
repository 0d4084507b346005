/*
 * Click listener that holds one DrawGuessShowAnswerTimerProgressBar and forwards each click, with
 * the clicked view, to its onLookSubjectClick; because the constructor is private, instances come
 * from the static create factory.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class DrawGuessTimerBarClickListenerAccess implements View.OnClickListener {
  private final DrawGuessShowAnswerTimerProgressBar bar;

  private DrawGuessTimerBarClickListenerAccess(DrawGuessShowAnswerTimerProgressBar bar) {
    this.bar = bar;
  }

  @Override
  public void onClick(View view) {
    bar.onLookSubjectClick(view);
  }

  public static View.OnClickListener create(DrawGuessShowAnswerTimerProgressBar bar) {
    return new DrawGuessTimerBarClickListenerAccess(bar);
  }

  private static View.OnClickListener newInstance(DrawGuessShowAnswerTimerProgressBar bar) {
    return new DrawGuessTimerBarClickListenerAccess(bar);
  }
}
