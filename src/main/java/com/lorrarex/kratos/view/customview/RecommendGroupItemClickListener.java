/*
 * Sends a click on any view it is attached to into RecommendGroupItemView.joinGroup, passing the
 * clicked view as the argument.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class RecommendGroupItemClickListener implements View.OnClickListener {
  private final RecommendGroupItemView view;

  private RecommendGroupItemClickListener(RecommendGroupItemView view) {
    this.view = view;
  }

  public static View.OnClickListener create(RecommendGroupItemView view) {
    return new RecommendGroupItemClickListener(view);
  }

  private static View.OnClickListener createInternal(RecommendGroupItemView view) {
    return new RecommendGroupItemClickListener(view);
  }

  @Override
  public void onClick(View v) {
    // v is the view that received the click, which need not be the captured item view.
    view.joinGroup(v);
  }
}
