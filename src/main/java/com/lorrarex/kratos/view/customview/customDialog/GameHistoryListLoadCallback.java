/*
 * Load-finish callback for SlotMachineDataLoader that delivers the loaded SlotListData to
 * GameHistoryDialog.applySlotHistory. It passes the data together with a list captured when the
 * load was started.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.data.api.response.SlotListData;
import com.lorrarex.kratos.game.SlotMachine.SlotMachineDataLoader;

import java.util.List;

final class GameHistoryListLoadCallback implements SlotMachineDataLoader.LoadFinishCallback {
  private final GameHistoryDialog dialog;

  /**
   * Held unchanged until the load finishes and then passed on, so the dialog gets the list as it
   * was handed in at creation.
   */
  private final List list;

  private GameHistoryListLoadCallback(GameHistoryDialog dialog,
      List list) {
    this.dialog = dialog;
    this.list = list;
  }

  public static SlotMachineDataLoader.LoadFinishCallback create(
      GameHistoryDialog dialog, List list) {
    return new GameHistoryListLoadCallback(dialog, list);
  }

  private static SlotMachineDataLoader.LoadFinishCallback newInstance(
      GameHistoryDialog dialog, List list) {
    return new GameHistoryListLoadCallback(dialog, list);
  }

  @Override
  public void onLoadFinish(SlotListData data) {
    // The captured list comes first and the fresh data second.
    dialog.applySlotHistory(list, data);
  }
}
