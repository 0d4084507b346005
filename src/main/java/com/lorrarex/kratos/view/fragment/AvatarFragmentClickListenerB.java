/*
 * Routes each click to startDescriptionEdit on the AvatarFragment captured at construction,
 * passing the clicked view through unchanged.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class AvatarFragmentClickListenerB implements View.OnClickListener {
  private final AvatarFragment fragment;

  private AvatarFragmentClickListenerB(AvatarFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.startDescriptionEdit(view);
  }

  /**
   * Returns a new listener on every call, and the listener keeps its fragment for as long as the
   * listener itself is referenced.
   */
  public static View.OnClickListener create(AvatarFragment fragment) {
    return new AvatarFragmentClickListenerB(fragment);
  }

  private static View.OnClickListener newInstance(AvatarFragment fragment) {
    return new AvatarFragmentClickListenerB(fragment);
  }
}
