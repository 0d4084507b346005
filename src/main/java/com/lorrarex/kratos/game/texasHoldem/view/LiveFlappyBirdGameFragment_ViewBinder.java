/*
 * Supplies view binding for a LiveFlappyBirdGameFragment: bind returns a new
 * LiveFlappyBirdGameFragment_ViewBinding for the given target, finder and source as the Unbinder.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveFlappyBirdGameFragment_ViewBinder implements ViewBinder<LiveFlappyBirdGameFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveFlappyBirdGameFragment target, Object source) {
    return new LiveFlappyBirdGameFragment_ViewBinding<>(target, finder, source);
  }
}
