/*
 * Ties one HandselUser to a click. Each click calls HandselListFragment.onThirdUserClick with that
 * user and the clicked view. The user is fixed at creation, so a view showing a different user
 * needs a new listener.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.data.api.response.HandselUser;

final class HandselListUserClickListener implements View.OnClickListener {
  private final HandselListFragment fragment;

  private final HandselUser user;

  private HandselListUserClickListener(HandselListFragment fragment, HandselUser user) {
    this.fragment = fragment;
    this.user = user;
  }

  public static View.OnClickListener create(HandselListFragment fragment, HandselUser user) {
    return new HandselListUserClickListener(fragment, user);
  }

  @Override
  public void onClick(View v) {
    fragment.onThirdUserClick(user, v);
  }
}
