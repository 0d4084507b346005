/*
 * Adapts a LiveStatisticsDetailFragment to View.OnClickListener; each click reaches the fragment's
 * onBackClick with the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveStatisticsDetailBackClickListener implements View.OnClickListener {
  private final LiveStatisticsDetailFragment fragment;

  private LiveStatisticsDetailBackClickListener(LiveStatisticsDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LiveStatisticsDetailFragment fragment) {
    return new LiveStatisticsDetailBackClickListener(fragment);
  }

  private static View.OnClickListener newInstance(LiveStatisticsDetailFragment fragment) {
    return new LiveStatisticsDetailBackClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment captured when create ran handles every click, and it stays referenced as long
    // as the listener is attached.
    this.fragment.onBackClick(view);
  }
}
