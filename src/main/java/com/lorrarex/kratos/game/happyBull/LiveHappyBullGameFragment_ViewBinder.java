/*
 * Supplies the ButterKnife binder for the happy bull game fragment: bind passes the target, finder
 * and source into a new unbinder and returns it.
 */
package com.lorrarex.kratos.game.happyBull;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveHappyBullGameFragment_ViewBinder implements ViewBinder<LiveHappyBullGameFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveHappyBullGameFragment target, Object source) {
    return new LiveHappyBullGameFragment_Unbinder<>(target, finder, source);
  }
}
