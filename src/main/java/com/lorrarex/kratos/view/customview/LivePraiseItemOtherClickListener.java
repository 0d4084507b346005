/*
 * Calls onPraiseClick on the praise item view it was built with; the clicked view is the only
 * per-click value passed on, since the listener stores nothing else.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class LivePraiseItemOtherClickListener implements View.OnClickListener {
  private final LivePraiseItemView view;

  private LivePraiseItemOtherClickListener(LivePraiseItemView view) {
    this.view = view;
  }

  public static View.OnClickListener create(LivePraiseItemView view) {
    return new LivePraiseItemOtherClickListener(view);
  }

  private static View.OnClickListener newInstance(LivePraiseItemView view) {
    return new LivePraiseItemOtherClickListener(view);
  }

  @Override
  public void onClick(View v) {
    view.onPraiseClick(v);
  }
}
