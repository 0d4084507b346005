/*
 * Forwards a click to HappyBullOwnerSelectCardStateView.onTwoClick on the view captured by create.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class OwnerFiveClickListener implements View.OnClickListener {
  private final HappyBullOwnerSelectCardStateView view;

  private OwnerFiveClickListener(HappyBullOwnerSelectCardStateView view) {
    this.view = view;
  }

  public static View.OnClickListener create(HappyBullOwnerSelectCardStateView view) {
    return new OwnerFiveClickListener(view);
  }

  private static View.OnClickListener createHelper(HappyBullOwnerSelectCardStateView view) {
    return new OwnerFiveClickListener(view);
  }

  @Override
  public void onClick(View v) {
    // Passes the clicked view to onTwoClick and returns nothing, so any state change happens in
    // the card view.
    view.onTwoClick(v);
  }
}
