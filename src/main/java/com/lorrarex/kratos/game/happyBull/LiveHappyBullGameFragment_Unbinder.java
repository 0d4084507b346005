package com.lorrarex.kratos.game.happyBull;

import butterknife.internal.Finder;
import com.lorrarex.kratos.game.friedGolden.LiveBullFragmentBinder;

/**
 * Binds the view fields of LiveHappyBullGameFragment from its layout and clears them again on unbind.
 */
public class LiveHappyBullGameFragment_Unbinder<T extends LiveHappyBullGameFragment> extends LiveBullFragmentBinder<T> {
  public LiveHappyBullGameFragment_Unbinder(T target, Finder finder, Object source) {
    super(target, finder, source);
  }

  /**
   * Adds no bindings of its own; unbind only delegates to LiveBullFragmentBinder.
   */
  @Override
  public void unbind() {
    super.unbind();
  }
}
