/*
 * Gives ButterKnife a ViewBinder for LiveBackgroundSoundTipsDialog. bind passes the finder, the
 * target dialog and the source straight to createUnbinder. That method returns a new
 * LiveBackgroundSoundTipsDialogViewBinder built from them as the Unbinder.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveBackgroundSoundTipsDialog_ViewBinder implements ViewBinder<LiveBackgroundSoundTipsDialog> {
  @Override
  public Unbinder bind(Finder finder, LiveBackgroundSoundTipsDialog target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, LiveBackgroundSoundTipsDialog target,
      Object source) {
    return new LiveBackgroundSoundTipsDialogViewBinder<>(target, finder, source);
  }
}
