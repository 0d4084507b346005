/*
 * Ties one HandselUser to a click. Each click calls HandselListFragment.onSecondUserClick with
 * that user and the clicked view. The user is captured when create runs, so reusing the listener
 * after the shown user changes still reports the old user.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.data.api.response.HandselUser;

final class HandselListUserSecondClickListener implements View.OnClickListener {
  private final HandselListFragment fragment;

  private final HandselUser user;

  private HandselListUserSecondClickListener(HandselListFragment fragment, HandselUser user) {
    this.fragment = fragment;
    this.user = user;
  }

  public static View.OnClickListener create(HandselListFragment fragment, HandselUser user) {
    return new HandselListUserSecondClickListener(fragment, user);
  }

  @Override
  public void onClick(View v) {
    fragment.onSecondUserClick(user, v);
  }
}
