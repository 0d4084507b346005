/*
 * Routes a click to GroupManagerItemView.onClickWithStyle on the item captured by create, handing
 * over the clicked view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class ManagerItemClickListenerWithStyle implements View.OnClickListener {
  /**
   * Final and set only through create, so each listener serves exactly one item.
   */
  private final GroupManagerItemView view;

  private ManagerItemClickListenerWithStyle(GroupManagerItemView view) {
    this.view = view;
  }

  public static View.OnClickListener create(GroupManagerItemView view) {
    return new ManagerItemClickListenerWithStyle(view);
  }

  private static View.OnClickListener createHelper(GroupManagerItemView view) {
    return new ManagerItemClickListenerWithStyle(view);
  }

  @Override
  public void onClick(View v) {
    view.onClickWithStyle(v);
  }
}
