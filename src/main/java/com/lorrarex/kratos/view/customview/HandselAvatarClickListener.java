/*
 * Turns a click into HandselListItemView.onAvatarClick, passing the HandselUser captured at create
 * time and the clicked view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.HandselUser;

final class HandselAvatarClickListener implements View.OnClickListener {
  private final HandselListItemView view;

  /**
   * Fixed per listener: the same user is reported on every click until a new listener is created.
   */
  private final HandselUser user;

  private HandselAvatarClickListener(HandselListItemView view, HandselUser user) {
    this.view = view;
    this.user = user;
  }

  public static View.OnClickListener create(HandselListItemView view, HandselUser user) {
    return new HandselAvatarClickListener(view, user);
  }

  private static View.OnClickListener createHelper(HandselListItemView view, HandselUser user) {
    return new HandselAvatarClickListener(view, user);
  }

  @Override
  public void onClick(View v) {
    view.onAvatarClick(user, v);
  }
}
