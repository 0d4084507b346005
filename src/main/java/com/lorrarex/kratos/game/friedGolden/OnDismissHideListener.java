/*
 * Forwards a dialog dismiss event to game.onBetDialogDismiss with the dismissed dialog. Install it
 * with setOnDismissListener on the dialog whose closing should reach the game.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.content.DialogInterface;

final class OnDismissHideListener implements DialogInterface.OnDismissListener {
  private final BaseLiveGame game;

  private OnDismissHideListener(BaseLiveGame game) {
    this.game = game;
  }

  public static DialogInterface.OnDismissListener newInstance(BaseLiveGame game) {
    return new OnDismissHideListener(game);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    game.onBetDialogDismiss(dialog);
  }
}
