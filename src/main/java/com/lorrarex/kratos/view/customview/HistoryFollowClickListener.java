/*
 * Click listener that holds one HistoryFollowItemView and one FollowHistory and, on each click,
 * passes both with the clicked view to the static HistoryFollowItemView.onHistoryItemClick.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.FollowHistory;

final class HistoryFollowClickListener implements View.OnClickListener {
  private final HistoryFollowItemView view;
  private final FollowHistory history;

  private HistoryFollowClickListener(HistoryFollowItemView view, FollowHistory history) {
    this.view = view;
    this.history = history;
  }

  @Override
  public void onClick(View v) {
    // The item view is passed as an argument because the method it calls is static.
    HistoryFollowItemView.onHistoryItemClick(view, history, v);
  }

  public static View.OnClickListener create(HistoryFollowItemView view, FollowHistory history) {
    return new HistoryFollowClickListener(view, history);
  }

  private static View.OnClickListener newInstance(HistoryFollowItemView view, FollowHistory history) {
    return new HistoryFollowClickListener(view, history);
  }
}
