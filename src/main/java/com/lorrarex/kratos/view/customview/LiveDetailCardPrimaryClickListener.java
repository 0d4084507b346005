/*
 * Turns a click on a live detail card into a call of onDeleteLayoutClick on the card item view,
 * passing the LiveDetail captured when the listener was created and the clicked view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.LiveDetail;

final class LiveDetailCardPrimaryClickListener implements View.OnClickListener {
  private final LiveDetailCardItemView view;

  private final LiveDetail detail;

  private LiveDetailCardPrimaryClickListener(LiveDetailCardItemView view, LiveDetail detail) {
    this.view = view;
    this.detail = detail;
  }

  /**
   * Each call makes a new listener bound to this view and detail pair.
   */
  public static View.OnClickListener create(LiveDetailCardItemView view, LiveDetail detail) {
    return new LiveDetailCardPrimaryClickListener(view, detail);
  }

  private static View.OnClickListener newInstance(LiveDetailCardItemView view, LiveDetail detail) {
    return new LiveDetailCardPrimaryClickListener(view, detail);
  }

  @Override
  public void onClick(View v) {
    view.onDeleteLayoutClick(detail,v);
  }
}
