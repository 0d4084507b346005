/*
 * Click listener that captures a fragment, a banner and a text string when built and, on each
 * click, passes all three plus the clicked view to AvatarFragment.access$4000.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.data.api.response.Banner;

final class AvatarBannerClickListener implements View.OnClickListener {
  private final AvatarFragment fragment;

  private final Banner banner;

  private final String text;

  private AvatarBannerClickListener(AvatarFragment fragment, Banner banner, String text) {
    this.fragment = fragment;
    this.banner = banner;
    this.text = text;
  }

  @Override
  public void onClick(View view) {
    AvatarFragment.access$4000(fragment, banner, text, view);
  }

  /**
   * Each call returns a new listener, so each banner view keeps its own captured banner and text.
   */
  public static View.OnClickListener create(AvatarFragment fragment, Banner banner, String text) {
    return new AvatarBannerClickListener(fragment, banner, text);
  }

  private static View.OnClickListener newInstance(AvatarFragment fragment, Banner banner, String text) {
    return new AvatarBannerClickListener(fragment, banner, text);
  }
}
