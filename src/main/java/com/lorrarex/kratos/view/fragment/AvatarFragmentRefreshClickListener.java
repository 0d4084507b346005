/*
 * Click listener that keeps one AvatarFragment and, on each click, calls its onRefreshClick with
 * the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class AvatarFragmentRefreshClickListener implements View.OnClickListener {
  private final AvatarFragment fragment;

  private AvatarFragmentRefreshClickListener(AvatarFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onRefreshClick(view);
  }

  /**
   * Returns a fresh listener on each call; it holds the fragment reference for as long as the view
   * keeps it.
   */
  public static View.OnClickListener create(AvatarFragment fragment) {
    return new AvatarFragmentRefreshClickListener(fragment);
  }

  private static View.OnClickListener newInstance(AvatarFragment fragment) {
    return new AvatarFragmentRefreshClickListener(fragment);
  }
}
