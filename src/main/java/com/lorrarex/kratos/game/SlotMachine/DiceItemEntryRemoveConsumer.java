/*
 * Captures a list and passes it, with each map entry it accepts, to DiceItemView.addShuZiItem;
 * this class only forwards, so any change to the list is made by that method.
 */
package com.lorrarex.kratos.game.SlotMachine;

import java.util.ArrayList;
import java.util.Map;

final class DiceItemEntryRemoveConsumer implements com.annimon.stream.function.Consumer {
  private DiceItemEntryRemoveConsumer(ArrayList list) {
    this.list = list;
  }

  @Override
  public void accept(Object entry) {
    DiceItemView.addShuZiItem(list, (Map.Entry) entry);
  }

  public static com.annimon.stream.function.Consumer create(ArrayList list) {
    return new DiceItemEntryRemoveConsumer(list);
  }

  private final ArrayList list;
}
