/*
 * Consumer of Banner values that keeps a LiveInHotFragment and a HomeBanner. For each accepted
 * banner it calls the static LiveInHotFragment.addBannerItem.
 */
package com.lorrarex.kratos.view.fragment;

import com.annimon.stream.function.Consumer;
import com.lorrarex.kratos.data.api.response.Banner;
import com.lorrarex.kratos.data.api.response.HomeBanner;

final class LiveInHotFragmentBannerConsumer implements Consumer<Banner> {
  private final LiveInHotFragment fragment;

  private final HomeBanner banner;

  private LiveInHotFragmentBannerConsumer(LiveInHotFragment fragment, HomeBanner banner) {
    this.fragment = fragment;
    this.banner = banner;
  }

  public static Consumer<Banner> create(LiveInHotFragment fragment, HomeBanner banner) {
    return new LiveInHotFragmentBannerConsumer(fragment, banner);
  }

  @Override
  public void accept(Banner banner) {
    // The parameter shadows the field, so this.banner is the stored HomeBanner and banner is the
    // accepted item.
    LiveInHotFragment.addBannerItem(fragment, this.banner, banner);
  }
}
