/*
 * Sends a click to GroupManagerItemView.onClickSwiper on the item fixed at create time, with the
 * clicked view as the argument.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class ManagerSwiperClickListener implements View.OnClickListener {
  private final GroupManagerItemView view;

  private ManagerSwiperClickListener(GroupManagerItemView view) {
    this.view = view;
  }

  /**
   * Returns the plain OnClickListener type, so callers see only the listener contract.
   */
  public static View.OnClickListener create(GroupManagerItemView view) {
    return new ManagerSwiperClickListener(view);
  }

  private static View.OnClickListener createHelper(GroupManagerItemView view) {
    return new ManagerSwiperClickListener(view);
  }

  @Override
  public void onClick(View v) {
    view.onClickSwiper(v);
  }
}
