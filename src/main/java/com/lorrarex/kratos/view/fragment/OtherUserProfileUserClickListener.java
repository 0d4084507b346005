/*
 * Binds one User at creation and hands it, with the clicked view, to
 * OtherUserProfileFragment.onMoreUserClick on each click. A list of users therefore needs one
 * listener per user.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.data.api.response.User;

final class OtherUserProfileUserClickListener implements View.OnClickListener {
  private final OtherUserProfileFragment fragment;

  private final User user;

  private OtherUserProfileUserClickListener(OtherUserProfileFragment fragment, User user) {
    this.fragment = fragment;
    this.user = user;
  }

  @Override
  public void onClick(View view) {
    // The user passed on is always the one captured by create, even if the view has since been
    // rebound to show another user.
    fragment.onMoreUserClick(user, view);
  }

  public static View.OnClickListener create(OtherUserProfileFragment fragment, User user) {
    return new OtherUserProfileUserClickListener(fragment, user);
  }

  private static View.OnClickListener newInstance(OtherUserProfileFragment fragment, User user) {
    return new OtherUserProfileUserClickListener(fragment, user);
  }
}
