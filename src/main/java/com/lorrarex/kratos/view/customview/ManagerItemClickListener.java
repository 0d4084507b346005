/*
 * Forwards a click to GroupManagerItemView.onClick on the item captured by create, passing the
 * clicked view unchanged.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class ManagerItemClickListener implements View.OnClickListener {
  private final GroupManagerItemView view;

  private ManagerItemClickListener(GroupManagerItemView view) {
    this.view = view;
  }

  public static View.OnClickListener create(GroupManagerItemView view) {
    return new ManagerItemClickListener(view);
  }

  private static View.OnClickListener createHelper(GroupManagerItemView view) {
    return new ManagerItemClickListener(view);
  }

  @Override
  public void onClick(View v) {
    // Passes v through as is; the item decides what to do with it.
    view.onClick(v);
  }
}
