/*
 * Wraps a praise item view so that a click on the view this listener is set on calls onPraiseClick
 * with the clicked view; each create call returns a new listener.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class LivePraiseItemClickListener implements View.OnClickListener {
  private final LivePraiseItemView view;

  private LivePraiseItemClickListener(LivePraiseItemView view) {
    this.view = view;
  }

  public static View.OnClickListener create(LivePraiseItemView view) {
    return new LivePraiseItemClickListener(view);
  }

  private static View.OnClickListener newInstance(LivePraiseItemView view) {
    return new LivePraiseItemClickListener(view);
  }

  @Override
  public void onClick(View v) {
    view.onPraiseClick(v);
  }
}
