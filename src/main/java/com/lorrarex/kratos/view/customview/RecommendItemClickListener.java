/*
 * Forwards a click to RecommendItemView.toggleSelected along with a
 * RecommendFragment.RecommendItem captured at creation and the clicked view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.view.fragment.RecommendFragment;

final class RecommendItemClickListener implements View.OnClickListener {
  private final RecommendItemView view;

  /**
   * Fixed for the life of the listener; an item view showing a different entry needs a new
   * listener so that the right callback object is passed.
   */
  private final RecommendFragment.RecommendItem callback;

  private RecommendItemClickListener(RecommendItemView view, RecommendFragment.RecommendItem callback) {
    this.view = view;
    this.callback = callback;
  }

  public static View.OnClickListener create(RecommendItemView view,
      RecommendFragment.RecommendItem callback) {
    return new RecommendItemClickListener(view, callback);
  }

  private static View.OnClickListener createInternal(RecommendItemView view,
      RecommendFragment.RecommendItem callback) {
    return new RecommendItemClickListener(view, callback);
  }

  @Override
  public void onClick(View v) {
    view.toggleSelected(callback, v);
  }
}
