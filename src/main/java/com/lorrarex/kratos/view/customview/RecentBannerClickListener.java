/*
 * Turns a click into RecentBannerItemView.onBannerClick, supplying the Banner captured when the
 * listener was made along with the view that was clicked.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.Banner;

final class RecentBannerClickListener implements View.OnClickListener {
  private final RecentBannerItemView view;

  /**
   * Final and set once, so this listener keeps reporting the same banner; showing a different
   * banner needs a new listener.
   */
  private final Banner banner;

  private RecentBannerClickListener(RecentBannerItemView view, Banner banner) {
    this.view = view;
    this.banner = banner;
  }

  public static View.OnClickListener create(RecentBannerItemView view, Banner banner) {
    return new RecentBannerClickListener(view, banner);
  }

  private static View.OnClickListener createInternal(RecentBannerItemView view, Banner banner) {
    return new RecentBannerClickListener(view, banner);
  }

  @Override
  public void onClick(View v) {
    view.onBannerClick(banner, v);
  }
}
