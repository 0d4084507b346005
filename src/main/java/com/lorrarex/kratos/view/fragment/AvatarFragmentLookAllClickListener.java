/*
 * Turns a click on any view into a call to AvatarFragment.onLookAllClick, passing the clicked view
 * through unchanged.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class AvatarFragmentLookAllClickListener implements View.OnClickListener {
  /**
   * Held for as long as a view keeps this listener, which keeps the fragment reachable for that
   * time too.
   */
  private final AvatarFragment fragment;

  private AvatarFragmentLookAllClickListener(AvatarFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onLookAllClick(view);
  }

  public static View.OnClickListener create(AvatarFragment fragment) {
    return new AvatarFragmentLookAllClickListener(fragment);
  }

  private static View.OnClickListener createInstance(AvatarFragment fragment) {
    return new AvatarFragmentLookAllClickListener(fragment);
  }
}
