/*
 * Hands ButterKnife's bind for DrawGuessShowAnswerTimerProgressBar to bindTimer, which returns a
 * new DrawGuessShowAnswerTimerProgressBarBinding built from the target, finder and source; the
 * caller keeps that Unbinder to release the bindings.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DrawGuessShowAnswerTimerProgressBar_ViewBinder implements ViewBinder<DrawGuessShowAnswerTimerProgressBar> {
  @Override
  public Unbinder bind(Finder finder, DrawGuessShowAnswerTimerProgressBar target, Object source) {
    return bindTimer(finder, target, source);
  }

  public Unbinder bindTimer(Finder finder, DrawGuessShowAnswerTimerProgressBar target,
      Object source) {
    return new DrawGuessShowAnswerTimerProgressBarBinding<>(target, finder, source);
  }
}
