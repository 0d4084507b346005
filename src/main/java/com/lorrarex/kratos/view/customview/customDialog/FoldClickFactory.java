/*
 * Forwards a view click to the draw-guess popup's onFoldClick and passes the clicked view along.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class FoldClickFactory implements View.OnClickListener {
  private final PlayerDrawGuessPopup popup;

  private FoldClickFactory(PlayerDrawGuessPopup popup) {
    this.popup = popup;
  }

  /**
   * Each call returns a new listener tied to the given popup. The private constructor forces
   * callers through here.
   */
  public static View.OnClickListener create(PlayerDrawGuessPopup popup) {
    return new FoldClickFactory(popup);
  }

  @Override
  public void onClick(View view) {
    popup.onFoldClick(view);
  }
}
