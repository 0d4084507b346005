/*
 * Keeps per-user bet maps for a game room in step with room snapshots, live betting responses and
 * the seat list. Room restore streams each bet entry of a RoomInfoResponse into storeBetInfo or
 * storeGenericBet, which convert the raw value into the game's bet class by a JSON round trip and
 * store it under the user id as a decimal string. Bets whose user holds no seat are then dropped.
 * The collect methods purge BettingResponse entries for unseated users or users already in a map,
 * and the can/has checks combine character type, seat membership and those maps.
 */
package com.lorrarex.kratos.game;

import android.util.SparseArray;

import com.annimon.stream.Collectors;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.request.BaijialeBetInfo;
import com.lorrarex.kratos.data.api.socket.request.BlackJackBetInfo;
import com.lorrarex.kratos.data.api.socket.request.DiceBetInfo;
import com.lorrarex.kratos.data.api.socket.request.FlappyBirdBetInfo;
import com.lorrarex.kratos.data.api.socket.request.HappyBullBetInfo;
import com.lorrarex.kratos.data.api.socket.request.RussianBetResponse;
import com.lorrarex.kratos.data.api.socket.response.BettingResponse;
import com.lorrarex.kratos.data.api.socket.response.RoomInfoResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.game.SlotMachine.SlotMachineBetInfo;
import com.lorrarex.kratos.game.SlotMachine.TotalCoinsProvider;
import com.lorrarex.kratos.game.sound.VoiceHelper;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.manager.GameMusicManager;
import com.lorrarex.kratos.util.BeanConverter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GameBetHelper {

  public static void restoreRoomBets(RoomInfoResponse roomInfo, GameType gameType,
      Map<String, DiceBetInfo> diceBets, Map<String, BlackJackBetInfo> blackJackBets,
      List<SeatUser> seatUserList, Map<String, RussianBetResponse> russianBets) {
    // Each entry of the room's bet map goes through RoomBetConsumer into restoreRoomBetEntry.
    // Pruning runs afterwards, so a bet restored for a user missing from seatUserList is removed
    // again.
    com.annimon.stream.Stream.of(roomInfo.getBetInfoMap()).forEach(
        RoomBetConsumer.createRoomBetConsumer(gameType, diceBets, blackJackBets, russianBets,
            roomInfo));
    removeUnseatedBets(seatUserList, diceBets, blackJackBets);
  }

  static void restoreRoomBetEntry(GameType gameType, Map diceBets, Map blackJackBets,
      Map russianBets, RoomInfoResponse roomInfo, Map.Entry entry) {
    // The key is parsed twice, once as the user id and once for the gender lookup. Gender comes
    // from the room's own seat list, not from the seatUserList given to restoreRoomBets, and only
    // feeds the big-win voice.
    storeBetInfo(gameType, Integer.valueOf((String) entry.getKey()), entry.getValue(), diceBets,
        blackJackBets, russianBets,
        findUserGender(roomInfo.getSeatUserList(), Integer.valueOf((String) entry.getKey())));
  }

  /**
   * Returns 0 when the list is null or no seat carries the id. Null seats are skipped and the
   * first match wins, e.g. seats [null, id 7 with gender 2] and userId 7 give 2.
   */
  public static int findUserGender(List<SeatUser> seatUserList, int userId) {
    if (seatUserList == null) {
      return 0;
    }
    for (SeatUser user : seatUserList) {
      if (user != null && userId == user.getUserId()) {
        return user.getGender();
      }
    }
    return 0;
  }

  public static void restoreGenericRoomBets(RoomInfoResponse roomInfo, GameType gameType,
      Map<String, Object> genericBetMap, List<SeatUser> seatUserList) {
    // Same flow as restoreRoomBets, but into one map whose value classes depend on gameType
    // through storeGenericBet.
    com.annimon.stream.Stream.of(roomInfo.getBetInfoMap()).forEach(GenericRoomBetConsumer.of(gameType, genericBetMap));
    removeGenericUnseatedBets(seatUserList, genericBetMap);
  }

  static void restoreGenericBetEntry(GameType gameType, Map genericBetMap, Map.Entry entry) {
    // The entry key must be a decimal integer string; it becomes the user id.
    storeGenericBet(gameType, Integer.valueOf((String) entry.getKey()), entry.getValue(),
        genericBetMap);
  }

  public static void removeUnseatedBets(List<SeatUser> mSeatUserList,
      Map<String, DiceBetInfo> diceBets, Map<String, BlackJackBetInfo> blackJackBets) {
    // Keys are first copied into a list so the map is not modified while a stream over it is still
    // running. Each key then goes to a consumer built over the seat list and the map. The next
    // statement treats the blackjack map the same way.
    com.annimon.stream.Stream.of((List) com.annimon.stream.Stream.of(diceBets).map(EntryKeyFunction.instance()).collect(Collectors.toList()))
        .forEach(StringListMapConsumer.of(mSeatUserList, diceBets));
    com.annimon.stream.Stream.of((List) com.annimon.stream.Stream.of(blackJackBets).map(MapEntryKeyFunction.getInstance())
        .collect(Collectors.toList())).forEach(StringListMapAcceptor.of(mSeatUserList, blackJackBets));
  }

  static void pruneMissingBet(List seatUserList, Map bets, String key) {
    // Removes the key when no seat user satisfies the predicate built from it. With an empty seat
    // list noneMatch is true, so every key is removed.
    if (com.annimon.stream.Stream.of(seatUserList).noneMatch(NameSeatUserCheckPredicate.of(key))) {
      bets.remove(key);
    }
  }

  static boolean isSeatOfUserId(String key, SeatUser seatUser) {
    return seatUser.getUserId() == Integer.valueOf(key);
  }

  static void pruneMissingBetById(List seatUserList, Map bets, String key) {
    // Same rule as pruneMissingBet, with a different predicate class.
    if (com.annimon.stream.Stream.of(seatUserList).noneMatch(NameSeatUserFilterPredicate.of(key))) {
      bets.remove(key);
    }
  }

  static boolean isUserIdOfSeat(String key, SeatUser seatUser) {
    return seatUser.getUserId() == Integer.valueOf(key);
  }

  public static void removeGenericUnseatedBets(List<SeatUser> seatUserList,
      Map<String, Object> genericBetMap) {
    // Same copy-keys-then-prune pattern as removeUnseatedBets, over the generic map.
    com.annimon.stream.Stream.of((List) com.annimon.stream.Stream.of(genericBetMap).map(MapEntryKeyExtractor.getInstance())
        .collect(Collectors.toList())).forEach(StringListMapHandler.of(seatUserList, genericBetMap));
  }

  static void pruneUnseatedBet(List seatUserList, Map bets, String key) {
    if (com.annimon.stream.Stream.of(seatUserList).noneMatch(NameSeatUserMatchPredicate.of(key))) {
      bets.remove(key);
    }
  }

  static boolean isUserIdOfSeatMatch(String key, SeatUser seatUser) {
    return seatUser.getUserId() == Integer.valueOf(key);
  }

  public static void collectActiveBettors(List<SeatUser> seatUserList,
      SparseArray<BettingResponse> responseSparseArray, Map<String, DiceBetInfo> diceBets,
      Map<String, BlackJackBetInfo> blackJackBets, GameType gameType) {
    // Ids of responses to drop. An id may be added more than once, which does no harm because
    // removing a missing SparseArray key does nothing. Removal waits until after the loop so the
    // index-based valueAt walk is not shifted.
    List activeUserIds = new ArrayList();
    for (int i = 0; i < responseSparseArray.size(); i++) {
      int userId = responseSparseArray.valueAt(i).getFromUserId();
      // A response whose sender matches no seat is marked for removal.
      if (com.annimon.stream.Stream.of(seatUserList).noneMatch(SeatIdSeatUserPredicate.of(userId))) {
        activeUserIds.add(userId);
      }
      // Game types other than DICE, BLACK_JACK and BAIJIALE skip the map checks, so only the seat
      // test applies to them.
      switch (gameType) {
        case DICE:
          if (com.annimon.stream.Stream.of(diceBets).anyMatch(RoomUserIdMatcher.ofUserId(userId))) {
            activeUserIds.add(userId);
          }
          break;
        case BLACK_JACK:
          if (com.annimon.stream.Stream.of(blackJackBets).anyMatch(BlackJackUserIdMatcher.ofUserId(userId))) {
            activeUserIds.add(userId);
          }
          // no break: Black Jack also runs the Baijiale check below
        case BAIJIALE:
          // The BLACK_JACK fall-through and BAIJIALE both test the blackJackBets map here, so for
          // BLACK_JACK an id found in that map is added twice.
          if (com.annimon.stream.Stream.of(blackJackBets).anyMatch(BaijialeUserIdMatcher.ofUserId(userId))) {
            activeUserIds.add(userId);
          }
          break;
      }
    }
    // Each collected Integer id is removed from responseSparseArray by key.
    com.annimon.stream.Stream.of(activeUserIds).forEach(BettingResponseRemover.ofBetArray(responseSparseArray));
  }

  private static boolean isSeatWithUserId(int userId, SeatUser seatUser) {
    return seatUser.getUserId() == userId;
  }

  static boolean isDiceEntryForUser(int userId, Map.Entry e) {
    // Helpers like this unbox the parsed Integer and compare numerically, so key "007" matches 7.
    // A non-numeric or null key throws NumberFormatException.
    return Integer.valueOf((String) e.getKey()) == userId;
  }

  static boolean isBlackJackEntryForUser(int userId, Map.Entry e) {
    return Integer.valueOf((String) e.getKey()) == userId;
  }

  static boolean isBaijialeEntryForUser(int userId, Map.Entry e) {
    return Integer.valueOf((String) e.getKey()) == userId;
  }

  public static void collectGenericActiveBettors(List<SeatUser> seatUserList,
      SparseArray<BettingResponse> responseSparseArray, Map<String, Object> genericBetMap) {
    List activeUserIds = new ArrayList();
    for (int i = 0; i < responseSparseArray.size(); i++) {
      int userId = responseSparseArray.valueAt(i).getFromUserId();
      // Same rules as collectActiveBettors, but checked against one generic map whatever the game
      // type.
      if (com.annimon.stream.Stream.of(seatUserList).noneMatch(SeatUserIdMatcher.ofSeatUserId(userId))) {
        activeUserIds.add(userId);
      }
      if (com.annimon.stream.Stream.of(genericBetMap).anyMatch(GenericUserIdMatcher.ofEntryUserId(userId))) {
        activeUserIds.add(userId);
      }
    }
    com.annimon.stream.Stream.of(activeUserIds).forEach(SparseBetRemover.ofBetArray(responseSparseArray));
  }

  static boolean isSeatUserIdMatch(int userId, SeatUser seatUser) {
    return seatUser.getUserId() == userId;
  }

  static boolean isGenericEntryForUser(int userId, Map.Entry e) {
    return Integer.valueOf((String) e.getKey()) == userId;
  }

  public static void storeBetInfo(GameType gameType, int userId, Object betInfo,
      Map<String, DiceBetInfo> diceBets, Map<String, BlackJackBetInfo> blackJackBets,
      Map<String, RussianBetResponse> russianBets, int gender) {
    // Conversion serializes betInfo to JSON with the shared BeanConverter Gson and parses it back
    // as the target class, so the incoming fields must line up with that class.
    Gson gson = BeanConverter.getGson();
    // Game types other than DICE, BLACK_JACK and RUSSIAN_ROULETTE fall through the switch and
    // store nothing.
    switch (gameType) {
      case DICE:
        // Any existing entry for the user is removed first. The new bet is then put under
        // String.valueOf(userId), e.g. 42 becomes "42".
        if (com.annimon.stream.Stream.of(diceBets).anyMatch(DiceUserIdMatcher.ofUserId(userId))) {
          diceBets.remove(String.valueOf(userId));
        }
        DiceBetInfo info = gson.fromJson(gson.toJson(betInfo), DiceBetInfo.class);
        diceBets.put(String.valueOf(userId), info);
        // Each dice bet stored here runs the big-win check with the gender passed in.
        notifyBigWin(GameType.DICE.getCode(), info, gender);
        break;
      case BLACK_JACK:
        if (com.annimon.stream.Stream.of(blackJackBets).anyMatch(BetEntryPredicate.of(userId))) {
          blackJackBets.remove(String.valueOf(userId));
        }
        BlackJackBetInfo blackInfo = gson.fromJson(gson.toJson(betInfo), BlackJackBetInfo.class);
        blackJackBets.put(String.valueOf(userId), blackInfo);
        notifyBigWin(GameType.BLACK_JACK.getCode(), blackInfo, gender);
        break;
      case RUSSIAN_ROULETTE:
        // A null russianBets map makes this case do nothing: no bet is stored and no voice plays.
        if (russianBets != null) {
          if (com.annimon.stream.Stream.of(russianBets).anyMatch(CoinEntryPredicate.of(userId))) {
            russianBets.remove(String.valueOf(userId));
          }
          RussianBetResponse betResponse = gson.fromJson(gson.toJson(betInfo), RussianBetResponse.class);
          russianBets.put(String.valueOf(userId), betResponse);
          notifyBigWin(GameType.RUSSIAN_ROULETTE.getCode(), betResponse, gender);
        }
        break;
    }
  }

  static boolean isRussianEntryForUser(int userId, Map.Entry e) {
    return Integer.valueOf((String) e.getKey()) == userId;
  }

  static boolean isFlappyEntryForUser(int userId, Map.Entry e) {
    return Integer.valueOf((String) e.getKey()) == userId;
  }

  static boolean isSlotEntryForUser(int userId, Map.Entry e) {
    return Integer.valueOf((String) e.getKey()) == userId;
  }

  // Plays the big-win voice line for bets above 5000 coins.
  private static void notifyBigWin(int type, TotalCoinsProvider provider, int gender) {
    // The test is strictly greater, so a total of 5000 stays silent and 5001 plays. The clip is
    // the path VoiceHelper builds from the speak_bigWin name and the gender, played under the
    // game's code.
    if (provider.getTotalCoins() > 5000) {
      GameMusicManager.getInstance().playGameEffectFromPath(type,
          VoiceHelper.getInstance().withGender("speak_bigWin", gender));
    }
  }

  public static void storeFlappyBet(int userId, Object betInfo,
      Map<String, FlappyBirdBetInfo> flappyBirdBetMap) {
    // Same remove-then-put under the decimal id key as storeBetInfo, but with no big-win check.
    if (com.annimon.stream.Stream.of(flappyBirdBetMap).anyMatch(ScoreEntryPredicate.of(userId))) {
      flappyBirdBetMap.remove(String.valueOf(userId));
    }
    flappyBirdBetMap.put(String.valueOf(userId),
        BeanConverter.getGson().fromJson(BeanConverter.getGson().toJson(betInfo), FlappyBirdBetInfo.class));
  }

  static boolean isFlappyBetForUser(int userId, Map.Entry e) {
    return Integer.valueOf((String) e.getKey()) == userId;
  }

  public static void storeGenericBet(GameType gameType, int userId, Object betInfo,
      Map<String, Object> genericBetMap) {
    // A fresh Gson is built on each call, so settings on BeanConverter's instance do not apply to
    // generic bets.
    Gson gson = new Gson();
    // The stored class depends on gameType: HAPPY_BULL, FRIED_GOLDEN and TEXAS_HOLDEM all become
    // HappyBullBetInfo. Any other type stores nothing.
    switch (gameType) {
      case DICE:
        if (com.annimon.stream.Stream.of(genericBetMap).anyMatch(RankEntryPredicate.of(userId))) {
          genericBetMap.remove(String.valueOf(userId));
        }
        genericBetMap.put(String.valueOf(userId),
            gson.fromJson(gson.toJson(betInfo), DiceBetInfo.class));
        break;
      case BLACK_JACK:
        if (com.annimon.stream.Stream.of(genericBetMap).anyMatch(CountEntryPredicate.of(userId))) {
          genericBetMap.remove(String.valueOf(userId));
        }
        genericBetMap.put(String.valueOf(userId),
            gson.fromJson(gson.toJson(betInfo), BlackJackBetInfo.class));
        break;
      case BAIJIALE:
        if (com.annimon.stream.Stream.of(genericBetMap).anyMatch(SlotEntryPredicate.of(userId))) {
          genericBetMap.remove(String.valueOf(userId));
        }
        genericBetMap.put(String.valueOf(userId),
            gson.fromJson(gson.toJson(betInfo), BaijialeBetInfo.class));
        break;
      case RUSSIAN_ROULETTE:
        if (com.annimon.stream.Stream.of(genericBetMap).anyMatch(LevelEntryPredicate.of(userId))) {
          genericBetMap.remove(String.valueOf(userId));
        }
        genericBetMap.put(String.valueOf(userId),
            gson.fromJson(gson.toJson(betInfo), RussianBetResponse.class));
        break;
      case SLOT_MACHINE:
        if (com.annimon.stream.Stream.of(genericBetMap).anyMatch(TimeEntryPredicate.of(userId))) {
          genericBetMap.remove(String.valueOf(userId));
        }
        genericBetMap.put(String.valueOf(userId),
            gson.fromJson(gson.toJson(betInfo),
                SlotMachineBetInfo.class));
        break;
      case HAPPY_BULL:
      case FRIED_GOLDEN:
      case TEXAS_HOLDEM:
        if (com.annimon.stream.Stream.of(genericBetMap).anyMatch(IndexEntryPredicate.of(userId))) {
          genericBetMap.remove(String.valueOf(userId));
        }
        genericBetMap.put(String.valueOf(userId),
            gson.fromJson(gson.toJson(betInfo), HappyBullBetInfo.class));
        break;
    }
  }

  static boolean isHappyBullEntryForUser(int userId, Map.Entry e) {
    return Integer.valueOf((String) e.getKey()) == userId;
  }

  static boolean isSlotMachineEntryForUser(int userId, Map.Entry e) {
    return Integer.valueOf((String) e.getKey()) == userId;
  }

  static boolean isBlackJackSeatEntryForUser(int userId, Map.Entry e) {
    return Integer.valueOf((String) e.getKey()) == userId;
  }

  static boolean isDiceSeatEntryForUser(int userId, Map.Entry e) {
    return Integer.valueOf((String) e.getKey()) == userId;
  }

  static boolean isBaijialeSeatEntryForUser(int userId, Map.Entry e) {
    return Integer.valueOf((String) e.getKey()) == userId;
  }

  static boolean isRussianSeatEntryForUser(int userId, Map.Entry e) {
    return Integer.valueOf((String) e.getKey()) == userId;
  }

  public static boolean hasActiveBets(GameType gameType, Map<String, DiceBetInfo> diceBets,
      Map<String, BlackJackBetInfo> blackJackBets, List<SeatUser> seatUserList) {
    // For DICE or BLACK_JACK, true only when the seat list and that game's map are both non-null
    // and non-empty and the predicate over the map holds for every seated user. An empty seat list
    // gives false rather than allMatch's vacuous true, and other game types return false.
    switch (gameType) {
      case DICE:
        return seatUserList != null && diceBets != null && !seatUserList.isEmpty()
            && !diceBets.isEmpty()
            && com.annimon.stream.Stream.of(seatUserList).allMatch(SeatUserMapPredicate.of(diceBets));
      case BLACK_JACK:
        return seatUserList != null && blackJackBets != null && !seatUserList.isEmpty()
            && !blackJackBets.isEmpty()
            && com.annimon.stream.Stream.of(seatUserList).allMatch(SeatUserCountPredicate.of(blackJackBets));
    }
    return false;
  }

  static boolean hasBetForSeat(Map bets, SeatUser seatUser) {
    return com.annimon.stream.Stream.of(bets).anyMatch(SeatUserEntryCheckPredicate.of(seatUser));
  }

  static boolean isSeatEqualsEntryKey(SeatUser seatUser, Map.Entry e) {
    return seatUser.getUserId() == Integer.valueOf((String) e.getKey());
  }

  static boolean containsSeatBet(Map bets, SeatUser seatUser) {
    return com.annimon.stream.Stream.of(bets).anyMatch(SeatUserEntryFilterPredicate.of(seatUser));
  }

  static boolean matchesSeatEntryKey(SeatUser seatUser, Map.Entry e) {
    return seatUser.getUserId() == Integer.valueOf((String) e.getKey());
  }

  public static boolean hasAnyBettingSeat(Map<String, Object> genericBetMap,
      List<SeatUser> seatUserList) {
    // Same all-seats rule as hasActiveBets, applied to the generic map for any game type.
    return seatUserList != null && genericBetMap != null && !seatUserList.isEmpty()
        && !genericBetMap.isEmpty()
        && com.annimon.stream.Stream.of(seatUserList).allMatch(SeatUserLimitPredicate.of(genericBetMap));
  }

  static boolean containsSeatBetKey(Map bets, SeatUser seatUser) {
    return com.annimon.stream.Stream.of(bets).anyMatch(SeatUserEntryMatchPredicate.of(seatUser));
  }

  static boolean seatKeyMatchesEntry(SeatUser seatUser, Map.Entry e) {
    return seatUser.getUserId() == Integer.valueOf((String) e.getKey());
  }

  public static boolean hasBetForUser(GameType gameType, int userId,
      Map<String, DiceBetInfo> diceBets, Map<String, BlackJackBetInfo> blackJackBets) {
    // A null map counts as no bet. Game types other than DICE and BLACK_JACK return false.
    switch (gameType) {
      case DICE:
        return diceBets != null && com.annimon.stream.Stream.of(diceBets).anyMatch(IntKeyEntryPredicate.of(userId));
      case BLACK_JACK:
        return blackJackBets != null && com.annimon.stream.Stream.of(blackJackBets)
            .anyMatch(IntValueEntryPredicate.of(userId));
    }
    return false;
  }

  static boolean isBaijialeEntryKey(int userId, Map.Entry e) {
    return userId == Integer.valueOf((String) e.getKey());
  }

  static boolean isSlotEntryKey(int userId, Map.Entry e) {
    return userId == Integer.valueOf((String) e.getKey());
  }

  public static boolean hasBetForUserId(int userId, Map<String, Object> genericBetMap) {
    // A null map returns false. Otherwise the result is true as soon as one entry matches the id.
    return genericBetMap != null
        && com.annimon.stream.Stream.of(genericBetMap).anyMatch(IntIndexEntryPredicate.of(userId));
  }

  static boolean isRussianEntryKey(int userId, Map.Entry e) {
    return userId == Integer.valueOf((String) e.getKey());
  }

  public static boolean canUserPlaceBet(GameType gameType, UserLiveCharacterType characterType,
      List<SeatUser> seatUserList, User user, Map<String, DiceBetInfo> diceBets,
      Map<String, BlackJackBetInfo> blackJackBets) {
    // A PLAYER character type is refused before any other check.
    if (characterType == UserLiveCharacterType.PLAYER) {
      return false;
    }

    // The user must match some seat; a null seat list or null user also refuses.
    if (seatUserList == null || user == null || !com.annimon.stream.Stream.of(seatUserList)
        .anyMatch(UserSeatMatchPredicate.of(user))) {
      return false;
    }
    // DICE, RUSSIAN_ROULETTE and BAIJIALE consult diceBets, and BLACK_JACK consults blackJackBets.
    // A null map means no bet yet, so the user may bet, while other game types return false.
    switch (gameType) {
      case DICE:
      case RUSSIAN_ROULETTE:
        return diceBets == null || com.annimon.stream.Stream.of(diceBets)
            .noneMatch(UserEntryMatchPredicate.of(user));
      case BLACK_JACK:
        return blackJackBets == null || com.annimon.stream.Stream.of(blackJackBets)
            .noneMatch(UserEntryCheckPredicate.of(user));
      case BAIJIALE:
        return diceBets == null || com.annimon.stream.Stream.of(diceBets)
            .noneMatch(UserEntryFilterPredicate.of(user));
    }

    return false;
  }

  static boolean isSameUserSeat(User user, SeatUser seatUser) {
    return seatUser.getUserId() == user.getUserId();
  }

  static boolean isUserBetEntry(User user, Map.Entry e) {
    return user.getUserId() == Integer.valueOf((String) e.getKey());
  }

  static boolean isUserKeyMatch(User user, Map.Entry e) {
    return user.getUserId() == Integer.valueOf((String) e.getKey());
  }

  static boolean isUserBetKey(User user, Map.Entry e) {
    return user.getUserId() == Integer.valueOf((String) e.getKey());
  }

  public static boolean canUserJoinTable(UserLiveCharacterType characterType,
      List<SeatUser> seatUserList, User user, Map<String, Object> genericBetMap) {
    if (characterType == UserLiveCharacterType.PLAYER) {
      return false;
    }

    // True only for a non-PLAYER who is seated and has no matching entry in genericBetMap; a null
    // map is treated as empty.
    return seatUserList != null && user != null && com.annimon.stream.Stream.of(seatUserList)
        .anyMatch(UserSeatCheckPredicate.of(user)) && (genericBetMap == null
        || com.annimon.stream.Stream.of(genericBetMap).noneMatch(UserEntryTestPredicate.of(user)));
  }

  static boolean isSeatOfSameUser(User user, SeatUser seatUser) {
    return seatUser.getUserId() == user.getUserId();
  }

  static boolean isUserEntryMatch(User user, Map.Entry e) {
    return user.getUserId() == Integer.valueOf((String) e.getKey());
  }

  public static boolean canUserRejoin(UserLiveCharacterType characterType,
      List<SeatUser> seatUserList, User user, Map<String, Object> genericBetMap) {
    if (characterType == UserLiveCharacterType.PLAYER) {
      return false;
    }

    // Unlike canUserJoinTable, the bet check is containsKey on String.valueOf(userId), so only
    // that exact form counts. For example, id 42 matches "42" but not "042".
    return seatUserList != null && user != null && com.annimon.stream.Stream.of(seatUserList)
        .anyMatch(UserSeatTestPredicate.of(user)) && (genericBetMap == null
        || !genericBetMap.containsKey(String.valueOf(user.getUserId())));
  }

  static boolean isSeatOfUser(User user, SeatUser seatUser) {
    return seatUser.getUserId() == user.getUserId();
  }

  public static boolean isUserSeatable(UserLiveCharacterType characterType,
      List<SeatUser> seatUserList, User user) {
    if (characterType == UserLiveCharacterType.PLAYER) {
      return false;
    }

    // Checks seat membership only and ignores bets.
    return seatUserList != null && user != null && com.annimon.stream.Stream.of(seatUserList)
        .anyMatch(UserSeatFilterPredicate.of(user));
  }

  static boolean isUserSeatMatch(User user, SeatUser seatUser) {
    return seatUser.getUserId() == user.getUserId();
  }
}
