/*
 * Passes every scroll change reported by an ObservableScrollView to
 * GameListCommonFragment.loadMoreIfNeeded. It hands over the view and the new and old x and y
 * offsets unchanged, so any loading decision is made by that method.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.view.customview.ObservableScrollView;

final class GameListCommonScrollListener implements ObservableScrollView.OnScrollChangedListener {
  /**
   * Fragment that receives each scroll event, fixed at construction.
   */
  private final GameListCommonFragment fragment;

  private GameListCommonScrollListener(GameListCommonFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollChanged2(View view, int x, int y, int oldX, int oldY) {
    fragment.loadMoreIfNeeded(view, x, y, oldX, oldY);
  }

  public static ObservableScrollView.OnScrollChangedListener of(GameListCommonFragment fragment) {
    return new GameListCommonScrollListener(fragment);
  }

  private static ObservableScrollView.OnScrollChangedListener create(GameListCommonFragment fragment) {
    return new GameListCommonScrollListener(fragment);
  }
}
