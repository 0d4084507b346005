/*
 * Routes a click to GroupManagerItemView.onClickWithAttrs on the item given to create, passing
 * along the view that was clicked.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class ManagerItemClickListenerWithAttrs implements View.OnClickListener {
  /**
   * Captured once, so every click from this listener reaches the same item.
   */
  private final GroupManagerItemView view;

  private ManagerItemClickListenerWithAttrs(GroupManagerItemView view) {
    this.view = view;
  }

  public static View.OnClickListener create(GroupManagerItemView view) {
    return new ManagerItemClickListenerWithAttrs(view);
  }

  private static View.OnClickListener createHelper(GroupManagerItemView view) {
    return new ManagerItemClickListenerWithAttrs(view);
  }

  @Override
  public void onClick(View v) {
    view.onClickWithAttrs(v);
  }
}
