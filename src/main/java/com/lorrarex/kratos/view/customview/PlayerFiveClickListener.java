/*
 * Forwards a click to HappyBullPlayerSelectCardStateView.onTwoClick on the view captured by
 * create, passing the clicked view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class PlayerFiveClickListener implements View.OnClickListener {
  /**
   * This is the player card view, not the owner one; it is set once by create and never changed.
   */
  private final HappyBullPlayerSelectCardStateView view;

  private PlayerFiveClickListener(HappyBullPlayerSelectCardStateView view) {
    this.view = view;
  }

  public static View.OnClickListener create(HappyBullPlayerSelectCardStateView view) {
    return new PlayerFiveClickListener(view);
  }

  private static View.OnClickListener createHelper(HappyBullPlayerSelectCardStateView view) {
    return new PlayerFiveClickListener(view);
  }

  @Override
  public void onClick(View v) {
    view.onTwoClick(v);
  }
}
