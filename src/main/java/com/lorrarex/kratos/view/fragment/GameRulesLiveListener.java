/*
 * Relays FeedList size changes to GameRulesFragment.onLiveSizeChanged, passing the new size as
 * given, including zero.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.live.FeedList;

final class GameRulesLiveListener implements FeedList.SizeListener {
  /**
   * Fragment notified on every size change, set once at construction.
   */
  private final GameRulesFragment fragment;

  private GameRulesLiveListener(GameRulesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSizeChanged(int size) {
    fragment.onLiveSizeChanged(size);
  }

  public static FeedList.SizeListener of(GameRulesFragment fragment) {
    return new GameRulesLiveListener(fragment);
  }

  private static FeedList.SizeListener create(GameRulesFragment fragment) {
    return new GameRulesLiveListener(fragment);
  }
}
