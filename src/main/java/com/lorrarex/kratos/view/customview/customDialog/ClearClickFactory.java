/*
 * Forwards a view click to the draw-guess popup's onClearClick and passes the clicked view through
 * unchanged.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class ClearClickFactory implements View.OnClickListener {
  private final PlayerDrawGuessPopup popup;

  private ClearClickFactory(PlayerDrawGuessPopup popup) {
    this.popup = popup;
  }

  /**
   * Each call returns a new listener tied to the given popup. The private constructor forces
   * callers through here.
   */
  public static View.OnClickListener create(PlayerDrawGuessPopup popup) {
    return new ClearClickFactory(popup);
  }

  @Override
  public void onClick(View view) {
    popup.onClearClick(view);
  }
}
