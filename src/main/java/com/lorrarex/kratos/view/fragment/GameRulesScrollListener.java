/*
 * Hands each ObservableScrollView scroll change, received as onScrollChanged2, to
 * GameRulesFragment.onScrollChanged with the view and the new and old x and y offsets unchanged.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.view.customview.ObservableScrollView;

final class GameRulesScrollListener implements ObservableScrollView.OnScrollChangedListener {
  private final GameRulesFragment fragment;

  private GameRulesScrollListener(GameRulesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollChanged2(View view, int x, int y, int oldX, int oldY) {
    // The interface method and the fragment method have different names, so renaming either one
    // means updating this line.
    fragment.onScrollChanged(view, x, y, oldX, oldY);
  }

  public static ObservableScrollView.OnScrollChangedListener of(GameRulesFragment fragment) {
    return new GameRulesScrollListener(fragment);
  }

  private static ObservableScrollView.OnScrollChangedListener create(GameRulesFragment fragment) {
    return new GameRulesScrollListener(fragment);
  }
}
