/*
 * Forwards clicks to GameListCommonFragment.onEmptyBtnClick with the clicked view. It has no click
 * logic of its own, and instances come from of.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class GameListCommonClickListener implements View.OnClickListener {
  /**
   * Target fragment, set once at construction.
   */
  private final GameListCommonFragment fragment;

  private GameListCommonClickListener(GameListCommonFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onEmptyBtnClick(view);
  }

  public static View.OnClickListener of(GameListCommonFragment fragment) {
    return new GameListCommonClickListener(fragment);
  }

  private static View.OnClickListener create(GameListCommonFragment fragment) {
    return new GameListCommonClickListener(fragment);
  }
}
