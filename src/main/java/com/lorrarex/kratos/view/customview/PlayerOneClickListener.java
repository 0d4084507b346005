/*
 * Forwards a click to HappyBullPlayerSelectCardStateView.onOneClick on the view captured by
 * create.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class PlayerOneClickListener implements View.OnClickListener {
  private final HappyBullPlayerSelectCardStateView view;

  private PlayerOneClickListener(HappyBullPlayerSelectCardStateView view) {
    this.view = view;
  }

  /**
   * Creates a fresh listener on every call, so two calls for the same view return two distinct
   * objects.
   */
  public static View.OnClickListener create(HappyBullPlayerSelectCardStateView view) {
    return new PlayerOneClickListener(view);
  }

  private static View.OnClickListener createHelper(HappyBullPlayerSelectCardStateView view) {
    return new PlayerOneClickListener(view);
  }

  @Override
  public void onClick(View v) {
    view.onOneClick(v);
  }
}
