/*
 * Sends each click on a view to GroupManagerFragment.refreshTypefaces, passing the clicked view,
 * on the fragment given to create.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class GroupManagerClickListener implements View.OnClickListener {
  private final GroupManagerFragment fragment;

  private GroupManagerClickListener(GroupManagerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(GroupManagerFragment fragment) {
    return new GroupManagerClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.refreshTypefaces(v);
  }
}
