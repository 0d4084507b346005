/*
 * ButterKnife ViewBinder for GameWinnerItemAdapter.GameWinnerListItemHeadView: bind forwards to
 * createUnbinder, which builds a GameWinnerItemHeadViewBinder over the target, finder and source
 * and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameWinnerItemAdapter$GameWinnerListItemHeadView_ViewBinder
    implements ViewBinder<GameWinnerItemAdapter.GameWinnerListItemHeadView> {
  @Override
  public Unbinder bind(Finder finder, GameWinnerItemAdapter.GameWinnerListItemHeadView target,
      Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder,
      GameWinnerItemAdapter.GameWinnerListItemHeadView target, Object source) {
    return new GameWinnerItemHeadViewBinder<>(target, finder, source);
  }
}
