/*
 * Keeps the slot game's status, seat users, int-keyed bettings, list data and a free-form extras
 * map together in one object. Seats, bettings and extras start as empty collections. The clear
 * methods empty them in place, while setSeats, setBettings and releaseSeats replace the reference.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.util.SparseArray;

import com.lorrarex.kratos.data.api.response.SlotListData;
import com.lorrarex.kratos.data.api.socket.response.BettingResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.game.GameStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拉霸的状态集合，对外提供方法一次性show出来
 */
public class SlotGameState {
    private GameStatus                        status;
    /**
     * setSeats keeps the caller's list by reference, so a later clearSeats also empties that list
     * for the caller.
     */
    private List<SeatUser>                    seats    = new ArrayList<>();
    /**
     * getBettings hands out this live instance, so changes made through it alter the stored state
     * directly.
     */
    private SparseArray<BettingResponse>      bettings = new SparseArray<>();
    private SlotListData                      listData;
    /**
     * There is no setter, so this map lives as long as the object; clearExtras empties it in
     * place.
     */
    private Map<String, Object> extras   = new HashMap<>();
    public void setSeats(List<SeatUser> seats) {
        this.seats = seats;
    }

    public GameStatus getStatus() {
        return status;
    }

    public void setStatus(GameStatus status) {
        this.status = status;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public List<SeatUser> getSeats() {
        return seats;
    }

    public SparseArray<BettingResponse> getBettings() {
        return bettings;
    }

    public void setBettings(SparseArray<BettingResponse> bettings) {
        this.bettings = bettings;
    }

    /**
     * setBettings(null) or releaseSeats can leave a field null, and then the matching clear does
     * nothing instead of throwing.
     */
    public void clearBettings() {
        if (null != bettings) {
            bettings.clear();
        }
    }

    public void clearSeats() {
        if (null != seats) {
            seats.clear();
        }
    }

    public void clearExtras() {
        if (null != extras) {
            extras.clear();
        }
    }

    public void setListData(SlotListData list) {
        listData = list;
    }

    public SlotListData getListData() {
        return listData;
    }

    /**
     * After this call getSeats returns null and clearSeats does nothing, until setSeats supplies a
     * new list.
     */
    public void releaseSeats() {
        seats = null;
    }
}
