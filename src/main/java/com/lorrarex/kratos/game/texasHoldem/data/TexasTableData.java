/*
 * Holds the client-side state of one hold'em table: per-seat bets, previous bets, seat states and
 * result items; folded and all-in seats; and the round, current seat, dealer seat and room id.
 * Callers fill it through put and add methods and read the live collections through getters, so
 * changes made through a returned collection show up here. reset clears the per-hand collections
 * and scalars but leaves seatBets, resultItems and seatUsers alone; clearSeatBets, clearSeatInfo
 * and clearSeatUsers cover those. seatNames starts null, so putSeatName and removeSeatName do
 * nothing until initSeatNames runs.
 */
package com.lorrarex.kratos.game.texasHoldem.data;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.lorrarex.kratos.data.api.socket.request.HappyBullBetInfo;
import com.lorrarex.kratos.data.api.socket.response.BettingResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TexasTableData {
    // 下注数据
    private SparseArray<BettingResponse> bettingResponses = new SparseArray<>();
    // 用户数据，用来存放总积分
    private Map<String, Object> userData = new HashMap<>();
    // 结果数据
    private SparseArray<TexasResultItem> resultItems = new SparseArray<>();
    // 下注信息
    private SparseIntArray seatBets = new SparseIntArray();
    // 上一把下注信息
    private SparseIntArray lastBets = new SparseIntArray();
    // 座位信息
    private SparseIntArray seatStates = new SparseIntArray();
    // 弃牌座位号
    private List<Integer> foldedSeats = new ArrayList<>();
    // 所有 All In 的用户
    private Set<Integer> allIns = new HashSet<>();

    public void putBettingResponse(int seat, BettingResponse bettingResponse) {
        bettingResponses.put(seat, bettingResponse);
    }

    public void removeBettingResponse(int seat) {
        bettingResponses.remove(seat);
    }

    /**
     * Stays null until setSeatUsers runs. The list is kept by reference, so clearSeatUsers empties
     * the caller's list too.
     */
    private List<SeatUser> seatUsers;

    public void setSeatUsers(List<SeatUser> seatUsers) {
        this.seatUsers = seatUsers;
    }

    public List<SeatUser> getSeatUsers() {
        return seatUsers;
    }

    /**
     * addUserTotalCoins reads values from this map as HappyBullBetInfo, keyed by the seat number
     * as a decimal string. A value of another type under such a key makes it throw
     * ClassCastException.
     */
    public Map<String, Object> getUserData() {
        return userData;
    }

    public SparseArray<BettingResponse> getBettingResponses() {
        return bettingResponses;
    }

    // 座位对应的名字
    private SparseArray<String> seatNames;

    public SparseArray<String> getSeatNames() {
        return seatNames;
    }

    /**
     * Each call replaces the array, discarding any names stored before.
     */
    public void initSeatNames() {
        seatNames = new SparseArray<>();
    }

    public void putSeatName(int seat, String userName) {
        if (seatNames != null) {
            seatNames.put(seat, userName);
        }
    }

    public void clearBettingResponses() {
        if (bettingResponses != null) {
            bettingResponses.clear();
        }
    }

    public void clearSeatUsers() {
        if (seatUsers != null) {
            seatUsers.clear();
        }
    }

    public void clearSeatNames() {
        if (seatNames != null) {
            seatNames.clear();
        }
    }

    public SparseIntArray getSeatBets() {
        return seatBets;
    }

    public void removeSeatName(int seat) {
        if (seatNames != null) {
            seatNames.remove(seat);
        }
    }

    // 轮数
    private int round;

    public void setRound(int round) {
        this.round = round;
    }

    // 当前座位
    private int currentSeat;

    public void setCurrentSeat(int currentSeat) {
        this.currentSeat = currentSeat;
    }

    public int getCurrentSeat() {
        return currentSeat;
    }

    private int dealerSeat;

    public int getDealerSeat() {
        return dealerSeat;
    }

    private String roomId;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getRound() {
        return round;
    }

    public SparseArray<TexasResultItem> getResultItems() {
        return resultItems;
    }

    /**
     * seatNames is emptied but kept, so putSeatName still works after reset. getRoomId returns
     * null until a new room id is set.
     */
    public void reset() {
        clearBettingResponses();
        clearSeatNames();
        clearUserData();
        clearFoldedSeats();
        clearLastBets();
        clearSeatStates();
        clearAllIns();
        setCurrentSeat(0);
        setRound(0);
        setRoomId(null);
        setDealerSeat(0);
    }

    private void clearLastBets() {
        if (lastBets != null) {
            lastBets.clear();
        }
    }

    private void clearFoldedSeats() {
        if (foldedSeats != null) {
            foldedSeats.clear();
        }
    }

    private void clearUserData() {
        if (userData != null) {
            userData.clear();
        }
    }

    private void clearResultItems() {
        if (resultItems != null) {
            resultItems.clear();
        }
    }

    public void clearSeatBets() {
        seatBets.clear();
    }

    /**
     * put overwrites, so this holds the seat's latest amount, not a running sum. A seat never put
     * reads back as 0.
     */
    public void putSeatBet(int seat, int amount) {
        seatBets.put(seat, amount);
    }

    public void putLastBet(int seat, int amount) {
        if (lastBets != null) {
            lastBets.put(seat, amount);
        }
    }

    public SparseIntArray getLastBets() {
        return lastBets;
    }

    /**
     * A List keeps duplicates, but isFoldedSeat only checks presence, so adding the same seat
     * twice does not change its answer.
     */
    public void addFoldedSeat(int seat) {
        if (foldedSeats != null) {
            foldedSeats.add(seat);
        }
    }

    public boolean isFoldedSeat(int seat) {
        return foldedSeats != null && foldedSeats.contains(seat);
    }

    /**
     * Example: seat 3 stored under key "3" with totalCoins 500 and amount -100 ends at 400.
     * Nothing changes if there is no entry or its total is null. The sum uses plain int
     * arithmetic.
     */
    public void addUserTotalCoins(int seat, int amount) {
        if (userData != null) {
            HappyBullBetInfo happyBullBetInfo = (HappyBullBetInfo) userData.get(String.valueOf(seat));
            if (happyBullBetInfo != null) {
                Integer integer = happyBullBetInfo.getTotalCoins();
                if (integer != null) {
                    happyBullBetInfo.setTotalCoins(integer + amount);
                }
            }
        }
    }

    /**
     * Replaces the set itself. With null, isAllIn returns false and addAllIn and clearAllIns do
     * nothing until a new set is given.
     */
    public void setAllIns(Set<Integer> allIns) {
        this.allIns = allIns;
    }

    public boolean isAllIn(int seat) {
        return allIns != null && allIns.contains(seat);
    }

    public void clearAllIns() {
        if (allIns != null) {
            allIns.clear();
        }
    }

    /**
     * Returns null for a seat with no stored result.
     */
    public TexasResultItem getResultItem(int seat) {
        return resultItems != null ? resultItems.get(seat) : null;
    }

    /**
     * The Set ignores repeats, so each seat appears once.
     */
    public void addAllIn(Integer seat) {
        if (allIns != null) {
            allIns.add(seat);
        }
    }

    public Set<Integer> getAllIns() {
        return allIns;
    }

    public void setDealerSeat(int dealerSeat) {
        this.dealerSeat = dealerSeat;
    }

    /**
     * Clears only names and result items; bets, seat states and the folded and all-in seats stay.
     */
    public void clearSeatInfo() {
        clearSeatNames();
        clearResultItems();
    }

    /**
     * Overwrites any earlier state for the same seat.
     */
    public void putSeatState(int seat, int state) {
        if (seatStates != null) {
            seatStates.put(seat, state);
        }
    }

    public SparseIntArray getSeatStates() {
        return seatStates;
    }

    public void clearSeatStates() {
        if (seatStates != null) {
            seatStates.clear();
        }
    }
}
