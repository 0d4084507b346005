/*
 * Ties one HandselUser to a click. Each click calls HandselListFragment.onFirstUserClick with that
 * user and the clicked view. The user is captured when create runs, so a view showing another user
 * needs a new listener.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.data.api.response.HandselUser;

final class HandselListUserThirdClickListener implements View.OnClickListener {
  private final HandselListFragment fragment;

  private final HandselUser user;

  private HandselListUserThirdClickListener(HandselListFragment fragment, HandselUser user) {
    this.fragment = fragment;
    this.user = user;
  }

  public static View.OnClickListener create(HandselListFragment fragment, HandselUser user) {
    return new HandselListUserThirdClickListener(fragment, user);
  }

  @Override
  public void onClick(View v) {
    fragment.onFirstUserClick(user, v);
  }
}
