/*
 * Serializable snapshot of a game room's seats: seated users, betting responses keyed by int, the
 * game type, dice and blackjack bet maps, blackjack card info keyed by string, the room id and a
 * mic-holder user id. Values arrive through either the all-argument constructor or the nested
 * Builder, and only getters read them back. The constructor stores each reference as passed, so
 * the collections stay shared with whoever built the snapshot, and later changes to them show
 * through.
 */
package com.lorrarex.kratos.game;

import android.util.SparseArray;

import com.lorrarex.kratos.data.api.socket.request.BlackJackBetInfo;
import com.lorrarex.kratos.data.api.socket.request.DiceBetInfo;
import com.lorrarex.kratos.data.api.socket.response.BettingResponse;
import com.lorrarex.kratos.data.api.socket.response.BlackJackCardInfo;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Getters return the stored references themselves, so callers can modify the collections held
 * here.
 */
public class SeatDatas implements Serializable {

    private List<SeatUser> users;
    /**
     * SparseArray maps int keys to values without boxing; the caller decides which int each
     * BettingResponse is stored under.
     */
    private SparseArray<BettingResponse> bettingResponseSparseArray;
    private GameType gameType;
    private Map<String, DiceBetInfo> betInfoMap;
    private Map<String, BlackJackBetInfo> blackJackBetInfoMap;
    private Map<String, BlackJackCardInfo> cardInfoMap;
    private String roomId;
    /**
     * Plain int, so it is 0 when the Builder never set it.
     */
    private int holdMicUserId;
    private static final long serialVersionUID = 2790103042235523176L;

    /**
     * Assigns every argument directly, with no null checks or copies; any of the references may be
     * null.
     */
    public SeatDatas(List<SeatUser> users, SparseArray<BettingResponse> bettingResponseSparseArray,
                     GameType gameType,
                     Map<String, DiceBetInfo> betInfoMap,
                     Map<String, BlackJackBetInfo> blackJackBetInfoMap,
                     Map<String, BlackJackCardInfo> cardInfoMap,
                     String roomId,
                     int holdMicUserId) {
        this.users = users;
        this.bettingResponseSparseArray = bettingResponseSparseArray;
        this.gameType = gameType;
        this.betInfoMap = betInfoMap;
        this.blackJackBetInfoMap = blackJackBetInfoMap;
        this.cardInfoMap = cardInfoMap;
        this.roomId = roomId;
        this.holdMicUserId = holdMicUserId;
    }

    public List<SeatUser> getUsers() {
        return users;
    }

    public SparseArray<BettingResponse> getBettingResponseSparseArray() {
        return bettingResponseSparseArray;
    }

    public GameType getGameType() {
        return gameType;
    }

    public Map<String, DiceBetInfo> getBetInfoMap() {
        return betInfoMap;
    }

    public Map<String, BlackJackBetInfo> getBlackJackBetInfoMap() {
        return blackJackBetInfoMap;
    }

    public Map<String, BlackJackCardInfo> getCardInfoMap() {
        return cardInfoMap;
    }

    public int getHoldMicUserId() {
        return holdMicUserId;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * Collects the same eight values through chained setters. Each setter returns this, so calls
     * can run in any order, and unset fields reach the snapshot as null or 0.
     */
    public static class Builder {
        private List<SeatUser> users;

        private SparseArray<BettingResponse> bettingResponseSparseArray;

        private GameType gameType;

        private Map<String, DiceBetInfo> betInfoMap;

        private Map<String, BlackJackBetInfo> blackJackBetInfoMap;

        private Map<String, BlackJackCardInfo> cardInfoMap;

        private String roomId;

        private int holdMicUserId;

        public Builder setUsers(List<SeatUser> users) {
            this.users = users;
            return this;
        }

        public Builder setBettingResponseSparseArray(
                SparseArray<BettingResponse> bettingResponseSparseArray) {
            this.bettingResponseSparseArray = bettingResponseSparseArray;
            return this;
        }

        public Builder setGameType(GameType gameType) {
            this.gameType = gameType;
            return this;
        }

        public Builder setBetInfoMap(Map<String, DiceBetInfo> betInfoMap) {
            this.betInfoMap = betInfoMap;
            return this;
        }

        public Builder setBlackJackBetInfoMap(Map<String, BlackJackBetInfo> blackJackBetInfoMap) {
            this.blackJackBetInfoMap = blackJackBetInfoMap;
            return this;
        }

        public Builder setCardInfoMap(Map<String, BlackJackCardInfo> cardInfoMap) {
            this.cardInfoMap = cardInfoMap;
            return this;
        }

        public Builder setHoldMicUserId(int holdMicUserId) {
            this.holdMicUserId = holdMicUserId;
            return this;
        }

        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        /**
         * Each call makes a new SeatDatas from the current builder values, so one builder can
         * produce several snapshots that share the same collection references.
         */
        public SeatDatas build() {
            return new SeatDatas(
                    users,
                    bettingResponseSparseArray,
                    gameType,
                    betInfoMap,
                    blackJackBetInfoMap,
                    cardInfoMap,
                    roomId,
                    holdMicUserId
            );
        }
    }
}
