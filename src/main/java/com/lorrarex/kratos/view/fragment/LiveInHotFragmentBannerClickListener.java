/*
 * Click listener that pairs a LiveInHotFragment with one Banner, so each banner view gets its own
 * instance. A click calls the static LiveInHotFragment.onBannerClick with the fragment, that
 * banner and the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.data.api.response.Banner;

final class LiveInHotFragmentBannerClickListener implements View.OnClickListener {
  private final LiveInHotFragment fragment;

  private final Banner banner;

  private LiveInHotFragmentBannerClickListener(LiveInHotFragment fragment, Banner banner) {
    this.fragment = fragment;
    this.banner = banner;
  }

  public static View.OnClickListener create(LiveInHotFragment fragment, Banner banner) {
    return new LiveInHotFragmentBannerClickListener(fragment, banner);
  }

  @Override
  public void onClick(View view) {
    LiveInHotFragment.onBannerClick(fragment, banner, view);
  }
}
