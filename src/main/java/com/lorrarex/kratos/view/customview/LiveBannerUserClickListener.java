/*
 * Click listener that holds one LiveBannerItemView and one User and, on each click, passes both
 * with the clicked view to the static LiveBannerItemView.onUserClick; instances come from create.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.User;

final class LiveBannerUserClickListener implements View.OnClickListener {
  private final LiveBannerItemView view;
  private final User user;

  private LiveBannerUserClickListener(LiveBannerItemView view, User user) {
    this.view = view;
    this.user = user;
  }

  @Override
  public void onClick(View v) {
    LiveBannerItemView.onUserClick(view, user, v);
  }

  public static View.OnClickListener create(LiveBannerItemView view, User user) {
    return new LiveBannerUserClickListener(view, user);
  }

  private static View.OnClickListener newInstance(LiveBannerItemView view, User user) {
    return new LiveBannerUserClickListener(view, user);
  }
}
