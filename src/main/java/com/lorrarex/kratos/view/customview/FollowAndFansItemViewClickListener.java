/*
 * Click listener that captures a FollowAndFansItemView together with a label string and a User. On
 * each click it calls onItemClick with the label and user, followed by the clicked view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.User;

final class FollowAndFansItemViewClickListener implements View.OnClickListener {
  private final FollowAndFansItemView view;

  private final String label;

  private final User user;

  /**
   * The label and user are fixed when the listener is made, so each item needs its own listener
   * from create.
   */
  private FollowAndFansItemViewClickListener(FollowAndFansItemView view, String label, User user) {
    this.view = view;
    this.label = label;
    this.user = user;
  }

  @Override
  public void onClick(View clickedView) {
    view.onItemClick(label, user, clickedView);
  }

  public static View.OnClickListener create(FollowAndFansItemView view, String label, User user) {
    return new FollowAndFansItemViewClickListener(view, label, user);
  }

  private static View.OnClickListener newInstance(FollowAndFansItemView view, String label, User user) {
    return new FollowAndFansItemViewClickListener(view, label, user);
  }
}
