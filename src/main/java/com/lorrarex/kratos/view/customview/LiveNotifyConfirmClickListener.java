/*
 * Bridges a dialog button press to onConfirmEnter on the notify view, handing over the anchor
 * view, index and NotifyItem captured at creation, plus the dialog and the pressed button's which
 * value.
 */
package com.lorrarex.kratos.view.customview;

import android.content.DialogInterface;
import android.view.View;

final class LiveNotifyConfirmClickListener implements DialogInterface.OnClickListener {
  private final LiveNotifyView view;

  private final View anchor;

  /**
   * Passed through as given; nothing here checks its range.
   */
  private final int index;

  private final LiveNotifyView.NotifyItem action;

  private LiveNotifyConfirmClickListener(LiveNotifyView view, View anchor, int index,
      LiveNotifyView.NotifyItem action) {
    this.view = view;
    this.anchor = anchor;
    this.index = index;
    this.action = action;
  }

  /**
   * Builds a new listener on each call, so each dialog can carry its own anchor, index and item.
   */
  public static DialogInterface.OnClickListener create(LiveNotifyView view, View anchor, int index,
      LiveNotifyView.NotifyItem action) {
    return new LiveNotifyConfirmClickListener(view, anchor, index, action);
  }

  private static DialogInterface.OnClickListener newInstance(LiveNotifyView view, View anchor, int index,
      LiveNotifyView.NotifyItem action) {
    return new LiveNotifyConfirmClickListener(view, anchor, index, action);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    view.onConfirmEnter(anchor,index,action,dialog,which);
  }
}
