/*
 * Turns a click into a call to ViewerShowDrawGuessImagePopup's static onFoldViewClick, passing the
 * held popup explicitly with the clicked view. The constructor is private, so instances come from
 * create.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class ViewerShowDrawGuessImagePopupClickDelegate implements View.OnClickListener {
  private final ViewerShowDrawGuessImagePopup popup;

  private ViewerShowDrawGuessImagePopupClickDelegate(ViewerShowDrawGuessImagePopup popup) {
    this.popup = popup;
  }

  @Override
  public void onClick(View view) {
    // Static call, so the popup travels as the first argument, not as the receiver.
    ViewerShowDrawGuessImagePopup.onFoldViewClick(popup, view);
  }

  public static View.OnClickListener create(ViewerShowDrawGuessImagePopup popup) {
    return new ViewerShowDrawGuessImagePopupClickDelegate(popup);
  }

  private static View.OnClickListener createInstance(ViewerShowDrawGuessImagePopup popup) {
    return new ViewerShowDrawGuessImagePopupClickDelegate(popup);
  }
}
