package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Forwards a click to the fragment's gem handler, passing the clicked view along.
 */
final class AvatarClickListener2 implements View.OnClickListener {
  private final AvatarFragment fragment;

  private AvatarClickListener2(AvatarFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.onGemClick(view);
  }

  public static View.OnClickListener create(AvatarFragment fragment) {
    return new AvatarClickListener2(fragment);
  }

  private static View.OnClickListener newInstance(AvatarFragment fragment) {
    return new AvatarClickListener2(fragment);
  }
}
