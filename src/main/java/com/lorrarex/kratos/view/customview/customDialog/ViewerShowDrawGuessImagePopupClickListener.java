/*
 * Turns a click on a draw-and-guess viewer popup view into a call to the popup's onBuyClueClick,
 * passing the clicked view on unchanged. The constructor is private, so instances come from
 * create.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class ViewerShowDrawGuessImagePopupClickListener implements View.OnClickListener {
  /**
   * The popup that receives every click; fixed when the listener is built.
   */
  private final ViewerShowDrawGuessImagePopup popup;

  private ViewerShowDrawGuessImagePopupClickListener(ViewerShowDrawGuessImagePopup popup) {
    this.popup = popup;
  }

  @Override
  public void onClick(View view) {
    popup.onBuyClueClick(view);
  }

  public static View.OnClickListener create(ViewerShowDrawGuessImagePopup popup) {
    return new ViewerShowDrawGuessImagePopupClickListener(popup);
  }

  private static View.OnClickListener createInstance(ViewerShowDrawGuessImagePopup popup) {
    return new ViewerShowDrawGuessImagePopupClickListener(popup);
  }
}
