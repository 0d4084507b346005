/*
 * Click listener that keeps one AvatarFragment and, on each click, calls its onMessageClick with
 * the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class AvatarFragmentMessageClickListener implements View.OnClickListener {
  private final AvatarFragment fragment;

  private AvatarFragmentMessageClickListener(AvatarFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onMessageClick(view);
  }

  /**
   * Returns a fresh listener on each call; it holds the fragment reference for as long as the view
   * keeps it.
   */
  public static View.OnClickListener create(AvatarFragment fragment) {
    return new AvatarFragmentMessageClickListener(fragment);
  }

  private static View.OnClickListener newInstance(AvatarFragment fragment) {
    return new AvatarFragmentMessageClickListener(fragment);
  }
}
