/*
 * Forwards clicks, with their view, to GroupCessionFragment.onBackClick. It holds no logic itself
 * and is built through of.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class GroupCessionBackClickListener implements View.OnClickListener {
  /**
   * Target fragment, fixed when the listener is made.
   */
  private final GroupCessionFragment fragment;

  private GroupCessionBackClickListener(GroupCessionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClick(view);
  }

  public static View.OnClickListener of(GroupCessionFragment fragment) {
    return new GroupCessionBackClickListener(fragment);
  }

  private static View.OnClickListener create(GroupCessionFragment fragment) {
    return new GroupCessionBackClickListener(fragment);
  }
}
