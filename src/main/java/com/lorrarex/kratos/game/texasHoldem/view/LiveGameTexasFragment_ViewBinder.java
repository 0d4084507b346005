/*
 * ButterKnife binder for LiveGameTexasFragment: bind casts the target and builds a
 * LiveGameTexasFragment_ViewBinding, which it returns as the Unbinder.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveGameTexasFragment_ViewBinder
    implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // A target of any other type fails here with ClassCastException.
    return createUnbinder(finder, (LiveGameTexasFragment) target, source);
  }

  public Unbinder createUnbinder(Finder finder, LiveGameTexasFragment target, Object source) {
    return new LiveGameTexasFragment_ViewBinding<>(target, finder, source);
  }
}
