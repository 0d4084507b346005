/*
 * Holds one RecommendGroupItemView and, on each click, calls its joinGroup with the view that was
 * tapped.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class RecommendGroupItemTapListener implements View.OnClickListener {
  private final RecommendGroupItemView view;

  private RecommendGroupItemTapListener(RecommendGroupItemView view) {
    this.view = view;
  }

  public static View.OnClickListener create(RecommendGroupItemView view) {
    return new RecommendGroupItemTapListener(view);
  }

  private static View.OnClickListener createInternal(RecommendGroupItemView view) {
    return new RecommendGroupItemTapListener(view);
  }

  @Override
  public void onClick(View v) {
    // An ordinary click callback despite the class name; it does not handle raw touches or long
    // presses.
    view.joinGroup(v);
  }
}
