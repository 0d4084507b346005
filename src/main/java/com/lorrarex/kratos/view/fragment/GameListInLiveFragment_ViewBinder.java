/*
 * Butter Knife binder that answers each bind request by creating a
 * GameListInLiveFragment_ViewBinding for the target, finder and source and returning it as the
 * Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class GameListInLiveFragment_ViewBinder implements ViewBinder<GameListInLiveFragment> {
  @Override public Unbinder bind(Finder finder, GameListInLiveFragment target, Object source) {
    return new GameListInLiveFragment_ViewBinding<>(target, finder, source);
  }
}
