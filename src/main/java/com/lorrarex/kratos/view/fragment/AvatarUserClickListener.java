/*
 * Click listener that captures a fragment and one User and, on each click, passes that user and
 * the clicked view to the fragment's onConstellationItemClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.data.api.response.User;

final class AvatarUserClickListener implements View.OnClickListener {
  private final AvatarFragment fragment;

  private final User user;

  private AvatarUserClickListener(AvatarFragment fragment, User user) {
    this.fragment = fragment;
    this.user = user;
  }

  @Override
  public void onClick(View view) {
    fragment.onConstellationItemClick(user, view);
  }

  /**
   * Each user item needs its own listener, since the user is fixed at creation.
   */
  public static View.OnClickListener create(AvatarFragment fragment, User user) {
    return new AvatarUserClickListener(fragment, user);
  }

  private static View.OnClickListener newInstance(AvatarFragment fragment, User user) {
    return new AvatarUserClickListener(fragment, user);
  }
}
