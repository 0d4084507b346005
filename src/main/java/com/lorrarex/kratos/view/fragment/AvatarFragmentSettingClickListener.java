/*
 * Adapts a view click into a call to AvatarFragment.onSettingClick with the clicked view; the
 * private constructor leaves create as the only way to build one.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class AvatarFragmentSettingClickListener implements View.OnClickListener {
  private final AvatarFragment fragment;

  private AvatarFragmentSettingClickListener(AvatarFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.onSettingClick(view);
  }

  public static View.OnClickListener create(AvatarFragment fragment) {
    return new AvatarFragmentSettingClickListener(fragment);
  }
}
