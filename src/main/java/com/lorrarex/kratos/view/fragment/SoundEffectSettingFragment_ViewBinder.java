/*
 * Lets Butter Knife bind a SoundEffectSettingFragment by creating a
 * SoundEffectSettingFragmentBinder and returning it as the Unbinder that the fragment releases in
 * onDestroyView.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "unchecked", "UnusedParameters" })
public final class SoundEffectSettingFragment_ViewBinder implements ViewBinder<SoundEffectSettingFragment> {
  @Override public Unbinder bind(Finder finder, SoundEffectSettingFragment target, Object source) {
    return new SoundEffectSettingFragmentBinder<>(target, finder, source);
  }
}
