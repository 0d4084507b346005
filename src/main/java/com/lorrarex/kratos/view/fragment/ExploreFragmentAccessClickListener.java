/*
 * Click listener tied to one ExploreFragment. It forwards each click and the clicked view to the
 * static ExploreFragment.onAccessClick, passing the stored fragment as the first argument.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class ExploreFragmentAccessClickListener
    implements View.OnClickListener {
  private final ExploreFragment fragment;

  private ExploreFragmentAccessClickListener(ExploreFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call returns a new listener bound to the given fragment.
   */
  public static View.OnClickListener create(ExploreFragment fragment) {
    return new ExploreFragmentAccessClickListener(fragment);
  }

  private static View.OnClickListener newInstance(ExploreFragment fragment) {
    return new ExploreFragmentAccessClickListener(fragment);
  }

  @Override public void onClick(View view) {
    ExploreFragment.onAccessClick(fragment, view);
  }
}
