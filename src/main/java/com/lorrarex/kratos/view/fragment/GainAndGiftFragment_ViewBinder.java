/*
 * Connects Butter Knife to GainAndGiftFragment: bind passes target, finder and source to a new
 * GainAndGiftFragmentBinding, returned as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("ALL")
public final class GainAndGiftFragment_ViewBinder
    implements ViewBinder<GainAndGiftFragment> {
  @Override
  public Unbinder bind(Finder finder, GainAndGiftFragment target, Object source) {
    return new GainAndGiftFragmentBinding<>(target, finder, source);
  }
}
