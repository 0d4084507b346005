/*
 * Routes each view click to AvatarFragment.onContributeClick, passing the clicked view through
 * unchanged.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class AvatarClickListener implements View.OnClickListener {
  private final AvatarFragment fragment;

  private AvatarClickListener(AvatarFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onContributeClick(view);
  }

  /**
   * The constructor is private, so this factory is the only way to build one; each call returns a
   * new listener.
   */
  public static View.OnClickListener create(AvatarFragment fragment) {
    return new AvatarClickListener(fragment);
  }
}
