/*
 * Plain mutable holder for one seat's payload, display name, latest BettingResponse, enabled flag
 * and SeatUser, with public fields plus matching getters and setters. It has no logic, so fields
 * stay null or false until set.
 */
package com.lorrarex.kratos.game;

import com.lorrarex.kratos.data.api.socket.response.BettingResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;

import java.io.Serializable;

public class GameSeatHolder<T extends Serializable> {
    /**
     * T is bounded to Serializable, so any payload stored here can be serialized along with other
     * Serializable data.
     */
    public T data;
    public String name;
    public BettingResponse betting;
    public boolean enabled;
    public SeatUser seatUser;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BettingResponse getBetting() {
        return betting;
    }

    public void setBetting(BettingResponse betting) {
        this.betting = betting;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public SeatUser getSeatUser() {
        return seatUser;
    }

    public void setSeatUser(SeatUser seatUser) {
        this.seatUser = seatUser;
    }
}
