/*
 * Sends each click and its view to GroupCessionFragment.onCloseClick. The private constructor
 * leaves of as the factory.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class GroupCessionCloseClickListener implements View.OnClickListener {
  /**
   * Receiver of every click. It is final, so it is never replaced.
   */
  private final GroupCessionFragment fragment;

  private GroupCessionCloseClickListener(GroupCessionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onCloseClick(view);
  }

  public static View.OnClickListener of(GroupCessionFragment fragment) {
    return new GroupCessionCloseClickListener(fragment);
  }

  private static View.OnClickListener create(GroupCessionFragment fragment) {
    return new GroupCessionCloseClickListener(fragment);
  }
}
