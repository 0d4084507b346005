/*
 * Forwards a view click to the draw-guess popup's onDrawEndClick and passes the clicked view
 * along.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class DrawEndFactory implements View.OnClickListener {
  private final PlayerDrawGuessPopup popup;

  private DrawEndFactory(PlayerDrawGuessPopup popup) {
    this.popup = popup;
  }

  /**
   * Each call returns a new listener tied to the given popup. The private constructor forces
   * callers through here.
   */
  public static View.OnClickListener create(PlayerDrawGuessPopup popup) {
    return new DrawEndFactory(popup);
  }

  @Override
  public void onClick(View view) {
    popup.onDrawEndClick(view);
  }
}
