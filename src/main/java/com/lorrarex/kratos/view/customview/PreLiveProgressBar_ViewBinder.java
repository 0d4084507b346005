package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife binder for PreLiveProgressBar: bind casts the target and delegates to
 * createUnbinder, which returns a PreLiveProgressBarBinding built from target, finder and source.
 */
public final class PreLiveProgressBar_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (PreLiveProgressBar) target, source);
  }

  public Unbinder createUnbinder(Finder finder,
      PreLiveProgressBar target, Object source) {
    return new PreLiveProgressBarBinding<>(target, finder, source);
  }
}
