/*
 * Restores room bet entries one at a time into the dice, blackjack or Russian roulette map, chosen
 * by the game type. Each Map.Entry is passed with the captured maps and room info to
 * GameBetHelper.restoreRoomBetEntry, which parses the key and stores the converted bet.
 */
package com.lorrarex.kratos.game;

import com.annimon.stream.function.Consumer;
import com.lorrarex.kratos.data.api.socket.response.RoomInfoResponse;

import java.util.Map;

final class RoomBetConsumer implements Consumer {
  private final GameType type;
  private final Map bets;
  private final Map blackJackBets;
  private final Map russianBets;
  private final RoomInfoResponse roomInfo;

  private RoomBetConsumer(GameType gameType, Map diceBets, Map blackJackBets, Map russianBets,
      RoomInfoResponse roomInfo) {
    this.type = gameType;
    // Holds the dice map; accept passes this field in the dice position.
    this.bets = diceBets;
    this.blackJackBets = blackJackBets;
    this.russianBets = russianBets;
    this.roomInfo = roomInfo;
  }

  public static Consumer createRoomBetConsumer(GameType type, Map bets, Map blackJackBets,
      Map russianBets, RoomInfoResponse roomInfo) {
    return new RoomBetConsumer(type, bets, blackJackBets, russianBets, roomInfo);
  }

  private static Consumer buildRoomBetConsumer(GameType type, Map bets, Map blackJackBets,
      Map russianBets, RoomInfoResponse roomInfo) {
    return new RoomBetConsumer(type, bets, blackJackBets, russianBets, roomInfo);
  }

  @Override
  public void accept(Object element) {
    // Elements must be Map.Entry values with String keys, as produced by streaming the room's bet
    // map.
    GameBetHelper.restoreRoomBetEntry(this.type, this.bets, this.blackJackBets, this.russianBets,
        this.roomInfo, (Map.Entry) element);
  }
}
