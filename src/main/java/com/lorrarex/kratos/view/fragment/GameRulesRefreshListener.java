/*
 * Forwards a pull-to-refresh trigger to GameRulesFragment.onRefresh, passing the PullToRefreshBase
 * that fired it, so the fragment receives the exact view involved. Build it through of.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;

final class GameRulesRefreshListener implements PullToRefreshBase.OnRefreshListener {
  /**
   * The fragment that handles every refresh, fixed at construction.
   */
  private final GameRulesFragment fragment;

  private GameRulesRefreshListener(GameRulesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(PullToRefreshBase refreshView) {
    fragment.onRefresh(refreshView);
  }

  public static PullToRefreshBase.OnRefreshListener of(GameRulesFragment fragment) {
    return new GameRulesRefreshListener(fragment);
  }

  private static PullToRefreshBase.OnRefreshListener create(GameRulesFragment fragment) {
    return new GameRulesRefreshListener(fragment);
  }
}
