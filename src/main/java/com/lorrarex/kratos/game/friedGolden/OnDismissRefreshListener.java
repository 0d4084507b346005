/*
 * Forwards a dialog dismiss event to game.restoreBetsOnDismiss with the dismissed dialog. It
 * differs from OnDismissHideListener only in which game method it calls.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.content.DialogInterface;

final class OnDismissRefreshListener implements DialogInterface.OnDismissListener {
  private final BaseLiveGame game;

  private OnDismissRefreshListener(BaseLiveGame game) {
    this.game = game;
  }

  public static DialogInterface.OnDismissListener newInstance(BaseLiveGame game) {
    return new OnDismissRefreshListener(game);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    game.restoreBetsOnDismiss(dialog);
  }
}
