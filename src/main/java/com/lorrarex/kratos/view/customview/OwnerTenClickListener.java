/*
 * Forwards a click to HappyBullOwnerSelectCardStateView.onThreeClick on the view captured by
 * create.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class OwnerTenClickListener implements View.OnClickListener {
  private final HappyBullOwnerSelectCardStateView view;

  private OwnerTenClickListener(HappyBullOwnerSelectCardStateView view) {
    this.view = view;
  }

  public static View.OnClickListener create(HappyBullOwnerSelectCardStateView view) {
    return new OwnerTenClickListener(view);
  }

  private static View.OnClickListener createHelper(HappyBullOwnerSelectCardStateView view) {
    return new OwnerTenClickListener(view);
  }

  @Override
  public void onClick(View v) {
    // Hands the clicked view to onThreeClick; this listener adds no logic of its own.
    view.onThreeClick(v);
  }
}
