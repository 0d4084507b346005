/*
 * Forwards clicks to AvatarFragment.onAvatarCountClick. create wraps one fragment in a new
 * listener, and each click passes the clicked view straight to that fragment with no checks of its
 * own.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class AvatarCountClickListener implements View.OnClickListener {
  private final AvatarFragment fragment;

  private AvatarCountClickListener(AvatarFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onAvatarCountClick(view);
  }

  public static View.OnClickListener create(AvatarFragment fragment) {
    return new AvatarCountClickListener(fragment);
  }

  private static View.OnClickListener newInstance(AvatarFragment fragment) {
    return new AvatarCountClickListener(fragment);
  }
}
