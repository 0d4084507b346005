/*
 * Turns a click on a live detail card into onSelectIconClick on the card item view, with the
 * LiveDetail fixed at creation and the view that was clicked.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.LiveDetail;

final class LiveDetailCardSecondaryClickListener implements View.OnClickListener {
  private final LiveDetailCardItemView view;

  /**
   * Final, so a listener keeps the detail it was created with even if the card later shows another
   * one.
   */
  private final LiveDetail detail;

  private LiveDetailCardSecondaryClickListener(LiveDetailCardItemView view, LiveDetail detail) {
    this.view = view;
    this.detail = detail;
  }

  public static View.OnClickListener create(LiveDetailCardItemView view, LiveDetail detail) {
    return new LiveDetailCardSecondaryClickListener(view, detail);
  }

  private static View.OnClickListener newInstance(LiveDetailCardItemView view, LiveDetail detail) {
    return new LiveDetailCardSecondaryClickListener(view, detail);
  }

  @Override
  public void onClick(View v) {
    view.onSelectIconClick(detail,v);
  }
}
