/*
 * Captures a list and hands each map entry it accepts, together with that list, to
 * DiceItemView.addDianShuItem; create builds a fresh consumer for each list.
 */
package com.lorrarex.kratos.game.SlotMachine;

import java.util.ArrayList;
import java.util.Map;

final class DiceItemEntryAddConsumer implements com.annimon.stream.function.Consumer {
  private DiceItemEntryAddConsumer(ArrayList list) {
    this.list = list;
  }

  @Override
  public void accept(Object entry) {
    DiceItemView.addDianShuItem(list, (Map.Entry) entry);
  }

  public static com.annimon.stream.function.Consumer create(ArrayList list) {
    return new DiceItemEntryAddConsumer(list);
  }

  private final ArrayList list;
}
