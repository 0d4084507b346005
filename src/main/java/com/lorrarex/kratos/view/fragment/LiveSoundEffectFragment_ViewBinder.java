/*
 * Gives the view binding library a binder for LiveSoundEffectFragment: bind wraps the target,
 * finder and source in a LiveSoundEffectFragmentBinder and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveSoundEffectFragment_ViewBinder implements ViewBinder<LiveSoundEffectFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveSoundEffectFragment target, Object source) {
    return new LiveSoundEffectFragmentBinder<>(target, finder, source);
  }
}
