/*
 * Adapter from ObservableScrollView.OnScrollChangedListener to the static
 * LiveInFragment.onScrollPositionChanged, holding the fragment given to create.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.view.customview.ObservableScrollView;

final class LiveInFragmentScrollListener implements ObservableScrollView.OnScrollChangedListener {
  private final LiveInFragment fragment;

  private LiveInFragmentScrollListener(LiveInFragment fragment) {
    this.fragment = fragment;
  }

  public static ObservableScrollView.OnScrollChangedListener create(LiveInFragment fragment) {
    return new LiveInFragmentScrollListener(fragment);
  }

  @Override
  public void onScrollChanged2(View view, int i, int i1, int i2, int i3) {
    // The fragment goes first, followed by the view and the four int arguments, unchanged and in
    // the order received.
    LiveInFragment.onScrollPositionChanged(fragment, view, i, i1, i2, i3);
  }
}
