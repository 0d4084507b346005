/*
 * Load-finish callback that hands the SlotListData from SlotMachineDataLoader straight to
 * GameHistoryDialog.onSlotHistoryLoaded. Unlike GameHistoryListLoadCallback, it carries no extra
 * list.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.data.api.response.SlotListData;
import com.lorrarex.kratos.game.SlotMachine.SlotMachineDataLoader;

final class GameHistoryLoadCallback implements SlotMachineDataLoader.LoadFinishCallback {
  private final GameHistoryDialog dialog;

  private GameHistoryLoadCallback(GameHistoryDialog dialog) {
    this.dialog = dialog;
  }

  public static SlotMachineDataLoader.LoadFinishCallback create(GameHistoryDialog dialog) {
    return new GameHistoryLoadCallback(dialog);
  }

  private static SlotMachineDataLoader.LoadFinishCallback newInstance(GameHistoryDialog dialog) {
    return new GameHistoryLoadCallback(dialog);
  }

  @Override
  public void onLoadFinish(SlotListData data) {
    // The data is passed through without inspection.
    dialog.onSlotHistoryLoaded(data);
  }
}
