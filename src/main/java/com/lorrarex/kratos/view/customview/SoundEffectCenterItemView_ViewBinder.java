/*
 * SoundEffectCenterItemView binding for Butter Knife: bind hands off to createUnbinder, which
 * builds a SoundEffectCenterItemViewUnbinder from the target, finder and source and returns it as
 * the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SoundEffectCenterItemView_ViewBinder implements ViewBinder<SoundEffectCenterItemView> {
  @Override
  public Unbinder bind(Finder finder, SoundEffectCenterItemView target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, SoundEffectCenterItemView target, Object source) {
    return new SoundEffectCenterItemViewUnbinder<>(target, finder, source);
  }
}
