/*
 * Binds GameRulesFragment for Butter Knife by returning a GameRulesFragmentBinding, built from the
 * target, finder and source, as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class GameRulesFragment_ViewBinder implements ViewBinder<GameRulesFragment> {
  @Override
  public Unbinder bind(Finder finder, GameRulesFragment target, Object source) {
    return new GameRulesFragmentBinding<>(target, finder, source);
  }
}
