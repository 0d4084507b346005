/*
 * Forwards clicks to MoreAvatarFragment.onBackClick. create wraps the fragment in a new listener,
 * which passes the clicked view through unchanged on every click.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class MoreAvatarClickListener implements View.OnClickListener {
  private final MoreAvatarFragment fragment;

  private MoreAvatarClickListener(MoreAvatarFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onBackClick(view);
  }

  public static View.OnClickListener create(MoreAvatarFragment fragment) {
    return new MoreAvatarClickListener(fragment);
  }

  private static View.OnClickListener newInstance(MoreAvatarFragment fragment) {
    return new MoreAvatarClickListener(fragment);
  }
}
