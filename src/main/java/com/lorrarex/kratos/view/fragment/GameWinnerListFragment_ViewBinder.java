/*
 * Binds GameWinnerListFragment for Butter Knife: bind returns a GameWinnerListFragmentBinding,
 * built from the target, finder and source, as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class GameWinnerListFragment_ViewBinder implements ViewBinder<GameWinnerListFragment> {
  @Override
  public Unbinder bind(Finder finder, GameWinnerListFragment target, Object source) {
    return new GameWinnerListFragmentBinding<>(target, finder, source);
  }
}
