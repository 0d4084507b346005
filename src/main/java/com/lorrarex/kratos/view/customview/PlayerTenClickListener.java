/*
 * Forwards a click to HappyBullPlayerSelectCardStateView.onThreeClick on the view captured by
 * create.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class PlayerTenClickListener implements View.OnClickListener {
  private final HappyBullPlayerSelectCardStateView view;

  private PlayerTenClickListener(HappyBullPlayerSelectCardStateView view) {
    this.view = view;
  }

  public static View.OnClickListener create(HappyBullPlayerSelectCardStateView view) {
    return new PlayerTenClickListener(view);
  }

  private static View.OnClickListener createHelper(HappyBullPlayerSelectCardStateView view) {
    return new PlayerTenClickListener(view);
  }

  @Override
  public void onClick(View v) {
    // The clicked view goes to onThreeClick unchanged, with no checks and no state held here.
    view.onThreeClick(v);
  }
}
