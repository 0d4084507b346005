/*
 * Captures a user and a followed flag when created and, when run, passes both to the static
 * ReportFragment.updateSpecialFocus. This lets the update happen whenever the holder of this
 * Runnable chooses to run it.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.response.User;

final class ReportFragmentFollowRunnable implements Runnable {
  private final User user;

  private final boolean followed;

  private ReportFragmentFollowRunnable(User user, boolean followed) {
    this.user = user;
    this.followed = followed;
  }

  @Override
  public void run() {
    ReportFragment.updateSpecialFocus(user, followed);
  }

  public static Runnable create(User user, boolean followed) {
    return new ReportFragmentFollowRunnable(user, followed);
  }

  private static Runnable newInstance(User user, boolean followed) {
    return new ReportFragmentFollowRunnable(user, followed);
  }
}
