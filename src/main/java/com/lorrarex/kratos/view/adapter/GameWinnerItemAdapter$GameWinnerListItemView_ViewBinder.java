/*
 * ButterKnife ViewBinder for GameWinnerItemAdapter.GameWinnerListItemView: bind forwards to
 * createUnbinder, which builds a GameWinnerItemViewBinder over the target, finder and source and
 * returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameWinnerItemAdapter$GameWinnerListItemView_ViewBinder
    implements ViewBinder<GameWinnerItemAdapter.GameWinnerListItemView> {
  @Override
  public Unbinder bind(Finder finder, GameWinnerItemAdapter.GameWinnerListItemView target,
      Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder,
      GameWinnerItemAdapter.GameWinnerListItemView target, Object source) {
    return new GameWinnerItemViewBinder<>(target, finder, source);
  }
}
