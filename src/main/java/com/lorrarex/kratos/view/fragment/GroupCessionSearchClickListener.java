/*
 * Turns a click into a call to GroupCessionFragment.searchOrAdd with the clicked view, so any
 * choice between searching and adding is made there, not here. Create it with of.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class GroupCessionSearchClickListener implements View.OnClickListener {
  private final GroupCessionFragment fragment;

  private GroupCessionSearchClickListener(GroupCessionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.searchOrAdd(view);
  }

  public static View.OnClickListener of(GroupCessionFragment fragment) {
    return new GroupCessionSearchClickListener(fragment);
  }

  private static View.OnClickListener create(GroupCessionFragment fragment) {
    return new GroupCessionSearchClickListener(fragment);
  }
}
