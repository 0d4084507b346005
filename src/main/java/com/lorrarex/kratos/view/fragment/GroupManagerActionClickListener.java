/*
 * Lets a view click reach GroupManagerFragment.onActionClick. Each click passes the clicked view
 * to the fragment captured at creation.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class GroupManagerActionClickListener implements View.OnClickListener {
  private final GroupManagerFragment fragment;

  private GroupManagerActionClickListener(GroupManagerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(GroupManagerFragment fragment) {
    return new GroupManagerActionClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onActionClick(v);
  }
}
