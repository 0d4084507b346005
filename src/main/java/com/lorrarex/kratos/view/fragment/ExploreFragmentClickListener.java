package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Holds the fragment so each click is passed to its onContactClick with the clicked view.
 */
final class ExploreFragmentClickListener
    implements View.OnClickListener {
  private final ExploreFragment fragment;

  private ExploreFragmentClickListener(ExploreFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ExploreFragment fragment) {
    return new ExploreFragmentClickListener(fragment);
  }

  /**
   * Builds the same listener as create.
   */
  private static View.OnClickListener newInstance(ExploreFragment fragment) {
    return new ExploreFragmentClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onContactClick(view);
  }
}
