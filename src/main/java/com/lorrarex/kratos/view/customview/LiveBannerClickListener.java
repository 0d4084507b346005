/*
 * Click listener that holds one LiveBannerItemView and one Banner and, on each click, passes both
 * plus the clicked view to the static LiveBannerItemView.onBannerClick; create is the only public
 * way to build it.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.Banner;

final class LiveBannerClickListener implements View.OnClickListener {
  private final LiveBannerItemView view;
  private final Banner banner;

  private LiveBannerClickListener(LiveBannerItemView view, Banner banner) {
    this.view = view;
    this.banner = banner;
  }

  @Override
  public void onClick(View v) {
    LiveBannerItemView.onBannerClick(view, banner, v);
  }

  public static View.OnClickListener create(LiveBannerItemView view, Banner banner) {
    return new LiveBannerClickListener(view, banner);
  }

  private static View.OnClickListener newInstance(LiveBannerItemView view, Banner banner) {
    return new LiveBannerClickListener(view, banner);
  }
}
