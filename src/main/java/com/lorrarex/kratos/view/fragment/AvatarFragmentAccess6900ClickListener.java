/*
 * Click listener whose only state is one AvatarFragment; it forwards each click's view to
 * AvatarFragment.access$6900.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class AvatarFragmentAccess6900ClickListener implements View.OnClickListener {
  private final AvatarFragment fragment;

  private AvatarFragmentAccess6900ClickListener(AvatarFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    AvatarFragment.access$6900(fragment, view);
  }

  /**
   * Builds a new listener bound to the given fragment, which stays referenced for as long as the
   * view keeps the listener.
   */
  public static View.OnClickListener create(AvatarFragment fragment) {
    return new AvatarFragmentAccess6900ClickListener(fragment);
  }

  private static View.OnClickListener newInstance(AvatarFragment fragment) {
    return new AvatarFragmentAccess6900ClickListener(fragment);
  }
}
