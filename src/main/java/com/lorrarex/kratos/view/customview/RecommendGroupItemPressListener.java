/*
 * Passes clicks through to RecommendGroupItemView.joinGroup with the clicked view, exactly as
 * RecommendGroupItemClickListener does.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class RecommendGroupItemPressListener implements View.OnClickListener {
  private final RecommendGroupItemView view;

  private RecommendGroupItemPressListener(RecommendGroupItemView view) {
    this.view = view;
  }

  public static View.OnClickListener create(RecommendGroupItemView view) {
    return new RecommendGroupItemPressListener(view);
  }

  private static View.OnClickListener createInternal(RecommendGroupItemView view) {
    return new RecommendGroupItemPressListener(view);
  }

  @Override
  public void onClick(View v) {
    // Holds no state beyond the captured item view, so the same instance handles repeated clicks
    // identically.
    view.joinGroup(v);
  }
}
