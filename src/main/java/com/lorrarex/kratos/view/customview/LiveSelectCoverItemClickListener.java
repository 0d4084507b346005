/*
 * Forwards a click on a cover choice to onCoverClick on the select-cover item view it was created
 * with, passing the clicked view; each create call makes a new listener.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class LiveSelectCoverItemClickListener implements View.OnClickListener {
  private final LiveSelectCoverItemView view;

  private LiveSelectCoverItemClickListener(LiveSelectCoverItemView view) {
    this.view = view;
  }

  public static View.OnClickListener create(LiveSelectCoverItemView view) {
    return new LiveSelectCoverItemClickListener(view);
  }

  private static View.OnClickListener newInstance(LiveSelectCoverItemView view) {
    return new LiveSelectCoverItemClickListener(view);
  }

  @Override
  public void onClick(View v) {
    view.onCoverClick(v);
  }
}
