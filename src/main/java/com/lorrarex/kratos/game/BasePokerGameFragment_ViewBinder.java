/*
 * Implements ButterKnife's ViewBinder for BasePokerGameFragment: bind delegates to createUnbinder,
 * which returns a new PokerGameViewUnbinder built from the target, the finder and the source
 * object.
 */
package com.lorrarex.kratos.game;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BasePokerGameFragment_ViewBinder
        implements ViewBinder<BasePokerGameFragment> {
  @Override
  public Unbinder bind(Finder finder, BasePokerGameFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, BasePokerGameFragment target,
                                                Object source) {
    return new PokerGameViewUnbinder<>(target, finder, source);
  }
}
