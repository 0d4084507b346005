/*
 * Turns a color-picker selection into a call to the popup's onColorChanged, handing over the
 * selected color int unchanged.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.view.customview.ColorPicker;

final class ColorChangeFactory implements ColorPicker.OnSelectColorChangeListener {
  private final PlayerDrawGuessPopup popup;

  private ColorChangeFactory(PlayerDrawGuessPopup popup) {
    this.popup = popup;
  }

  /**
   * Each call builds a fresh listener bound to the given popup, and nothing is cached between
   * calls.
   */
  public static ColorPicker.OnSelectColorChangeListener create(PlayerDrawGuessPopup popup) {
    return new ColorChangeFactory(popup);
  }

  @Override
  public void onColorSelected(int color) {
    popup.onColorChanged(color);
  }
}
