/*
 * Click listener that keeps one AvatarFragment and, on each click, calls its onRefreshClick2 with
 * the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class AvatarFragmentRefresh2ClickListener implements View.OnClickListener {
  private final AvatarFragment fragment;

  private AvatarFragmentRefresh2ClickListener(AvatarFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onRefreshClick2(view);
  }

  /**
   * Returns a fresh listener on each call; it holds the fragment reference for as long as the view
   * keeps it.
   */
  public static View.OnClickListener create(AvatarFragment fragment) {
    return new AvatarFragmentRefresh2ClickListener(fragment);
  }

  private static View.OnClickListener newInstance(AvatarFragment fragment) {
    return new AvatarFragmentRefresh2ClickListener(fragment);
  }
}
