/*
 * Forwards a dialog cancel to game.onBetDialogCancel together with the cancelled dialog. It is
 * meant to be set on a dialog with setOnCancelListener.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.content.DialogInterface;

final class OnCancelExitListener implements DialogInterface.OnCancelListener {
  private final BaseLiveGame game;

  private OnCancelExitListener(BaseLiveGame game) {
    this.game = game;
  }

  public static DialogInterface.OnCancelListener newInstance(BaseLiveGame game) {
    return new OnCancelExitListener(game);
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    game.onBetDialogCancel(dialog);
  }
}
