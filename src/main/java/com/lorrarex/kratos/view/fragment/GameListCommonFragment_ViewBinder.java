/*
 * Creates a GameListCommonFragmentBinding for the target fragment, handing it the finder and the
 * source used to locate the bound views.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameListCommonFragment_ViewBinder implements ViewBinder<GameListCommonFragment> {
  @Override
  public Unbinder bind(Finder finder, GameListCommonFragment target, Object source) {
    return new GameListCommonFragmentBinding<>(target, finder, source);
  }
}
