/*
 * Keeps a local bet table, keyed by decimal user-id strings, in step with the room's bet map and
 * the seat list. syncBets copies each room entry in through putBetInfo, then removeStaleBets
 * deletes keys that no seated user matches. removeFinishedBets prunes a SparseArray of betting
 * responses against the same seats and table. The one-method classes in this package only cast
 * stream elements and call back into the package-private methods here.
 */
package com.lorrarex.kratos.game.texasHoldem;

import android.util.SparseArray;

import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.request.BlackJackBetInfo;
import com.lorrarex.kratos.data.api.socket.response.BettingResponse;
import com.lorrarex.kratos.data.api.socket.response.RoomInfoResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 下注数据同步Helper
 * <p>
 * 根据房间信息中的下注表同步本地的下注状态，并清除残留在下注表中的下注数据
 */

public class BetSyncHelper {

    /**
     * Updates run before the stale pass, so an entry just copied for someone no longer seated is
     * dropped in the same call: a room map {"12": a, "45": b} with only user 12 seated leaves just
     * "12".
     */
    public static void syncBets(RoomInfoResponse roomInfoResponse, Map<String, BlackJackBetInfo> betInfos, List<SeatUser> seatUsers) {
        // 根据房间信息中的下注表同步本地的下注状态
        com.annimon.stream.Stream.of(roomInfoResponse.getBetInfoMap())
                .forEach(BetEntryApplier.create(betInfos));
        // 清除已不在座位上的用户残留在下注表中的状态
        removeStaleBets(seatUsers, betInfos);
    }

    static void putBetEntry(Map betInfos, Map.Entry entry) {
        putBetInfo(Integer.valueOf((String) entry.getKey()), entry.getValue(), betInfos);
    }


    public static void removeStaleBets(List<SeatUser> seatUsers, Map<String, BlackJackBetInfo> betInfos) {
        // Keys are first copied into a list so the map is not modified while its own entries are
        // being streamed.
        com.annimon.stream.Stream.of((List) com.annimon.stream.Stream.of(betInfos).map(EntryKeyMapper.getInstance()).collect(com.annimon.stream.Collectors.toList()))
                .forEach(StaleBetRemover.create(seatUsers, betInfos));
    }

    static String entryKey(Map.Entry e) {
        return (String) e.getKey();
    }

    static void removeIfNotSeated(List seatUsers, Map betInfos, String id) {
        if (com.annimon.stream.Stream.of(seatUsers).noneMatch(UserIdStringMatcher.create(id))) {
            betInfos.remove(id);
        }
    }

    static boolean matchesUserIdString(String id, SeatUser i) {
        // Integer.valueOf throws NumberFormatException when the key is not numeric, and this holds
        // for every key parse in this class.
        return i.getUserId() == Integer.valueOf(id);
    }

    // 移除不在座位上或已记录在下注表中的用户的下注
    public static void removeFinishedBets(List<SeatUser> seatUsers, SparseArray<BettingResponse> bets, Map<String, BlackJackBetInfo> betInfos) {
        List<Integer> finishedIds = new ArrayList<>();
        // A sender id can be queued twice, once for each check that fails; removing an absent key
        // does nothing, so the duplicates are harmless.
        for (int i = 0; i < bets.size(); i++) {
            int id = bets.valueAt(i).getFromUserId();
            if (com.annimon.stream.Stream.of(seatUsers).noneMatch(UserIdMatcher.create(id))) {
                finishedIds.add(id);
            }
            if (com.annimon.stream.Stream.of(betInfos).anyMatch(EntryIdMatcher.create(id))) {
                finishedIds.add(id);
            }
        }
        // Removal waits until after the loop, since deleting inside it could shift the positions
        // that valueAt(i) reads.
        com.annimon.stream.Stream.of(finishedIds).forEach(SparseArrayRemover.create(bets));
    }

    static boolean matchesUserId(int id, SeatUser i) {
        return i.getUserId() == id;
    }

    static boolean matchesEntryId(int id, Map.Entry u) {
        return Integer.valueOf((String) u.getKey()) == id;
    }

    static void removeArrayKey(SparseArray arr, Integer id) {
        arr.remove(id);
    }


    public static void putBetInfo(int id, Object object, Map<String, BlackJackBetInfo> betInfos) {
        // The JSON round trip turns whatever object the room map holds into a BlackJackBetInfo.
        Gson gson = new Gson();
        if (com.annimon.stream.Stream.of(betInfos).anyMatch(EntryKeyMatcher.create(id))) {
            betInfos.remove(String.valueOf(id));
        }
        betInfos.put(String.valueOf(id), gson.fromJson(gson.toJson(object), BlackJackBetInfo.class));
    }

    static boolean entryKeyEquals(int id, Map.Entry targetId) {
        return Integer.valueOf((String) targetId.getKey()) == id;
    }

    public static boolean containsBet(int id, Map<String, BlackJackBetInfo> betInfos) {
        // A null table yields false instead of streaming over null.
        return betInfos != null && com.annimon.stream.Stream.of(betInfos).anyMatch(EntryIdEqualsMatcher.create(id));
    }

    static boolean entryKeyMatches(int id, Map.Entry u) {
        return id == Integer.valueOf((String) u.getKey());
    }

    public static boolean isPlayerOrSeated(UserLiveCharacterType type, List<SeatUser> seatUsers, User user) {
        // PLAYER short-circuits to true; otherwise the seat list and the user must both be
        // non-null and some seat must carry the user's id.
        return type == UserLiveCharacterType.PLAYER
                ||
                (seatUsers != null && user != null && com.annimon.stream.Stream.of(seatUsers)
                        .anyMatch(SeatUserMatcher.create(user)));
    }

    static boolean sameUser(User u, SeatUser i) {
        return i.getUserId() == u.getUserId();
    }
}
