/*
 * Forwards a click to onPraiseClick on the praise item view it was created with, passing the
 * clicked view; it holds only that view reference.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class LivePraiseItemAltClickListener implements View.OnClickListener {
  private final LivePraiseItemView view;

  private LivePraiseItemAltClickListener(LivePraiseItemView view) {
    this.view = view;
  }

  public static View.OnClickListener create(LivePraiseItemView view) {
    return new LivePraiseItemAltClickListener(view);
  }

  private static View.OnClickListener newInstance(LivePraiseItemView view) {
    return new LivePraiseItemAltClickListener(view);
  }

  @Override
  public void onClick(View v) {
    view.onPraiseClick(v);
  }
}
