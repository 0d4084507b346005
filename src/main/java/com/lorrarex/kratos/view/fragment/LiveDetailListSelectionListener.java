/*
 * Passes the select-state callbacks of LiveDetailCardAdapter to
 * LiveDetailListFragment.exitSelectMode. The boolean reaches the fragment unchanged, and instances
 * come only from create.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.adapter.LiveDetailCardAdapter.SelectStateChangeListener;

final class LiveDetailListSelectionListener implements SelectStateChangeListener {
  private final LiveDetailListFragment fragment;

  private LiveDetailListSelectionListener(LiveDetailListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelectStateChanged(boolean selected) {
    // The adapter's selected value is handed over as it stands, so true and false each reach
    // exitSelectMode with the same value the adapter reported.
    fragment.exitSelectMode(selected);
  }

  public static SelectStateChangeListener create(LiveDetailListFragment fragment) {
    return new LiveDetailListSelectionListener(fragment);
  }

  private static SelectStateChangeListener get(LiveDetailListFragment fragment) {
    return new LiveDetailListSelectionListener(fragment);
  }
}
