package com.lorrarex.kratos.game;

import com.annimon.stream.function.Consumer;

import java.util.Map;

/**
 * Callback that restores one room bet-map entry into the generic bet map during
 * restoreGenericRoomBets.
 */
final class GenericRoomBetConsumer implements Consumer {
  private final GameType type;
  private final Map genericBetMap;

  /**
   * Instances come only from of(), which captures the game type and the target map.
   */
  private GenericRoomBetConsumer(GameType gameType, Map genericBetMap) {
    this.type = gameType;
    this.genericBetMap = genericBetMap;
  }

  public static Consumer of(GameType gameType, Map genericBetMap) {
    return new GenericRoomBetConsumer(gameType, genericBetMap);
  }

  @Override
  public void accept(Object element) {
    // Raw types are used, so an element that is not a Map.Entry throws ClassCastException here.
    GameBetHelper.restoreGenericBetEntry(this.type, this.genericBetMap, (Map.Entry) element);
  }
}
