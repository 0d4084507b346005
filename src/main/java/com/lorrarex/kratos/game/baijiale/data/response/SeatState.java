/*
 * Plain holder for the arguments of the latest BaijialeSeatItemView.bindSeat call: seated user,
 * bet info, result item, betting flag, animation source view and seat index. setSeatData, the only
 * writer, overwrites every field at once, so the getters return one call's values together, nulls
 * included.
 */
package com.lorrarex.kratos.game.baijiale.data.response;

import android.view.View;

import com.lorrarex.kratos.data.api.socket.request.BaijialeBetInfo;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;

public class SeatState {
    private SeatUser seatUser;
    private BaijialeBetInfo betInfo;
    private BaijialeResultDetailItem resultItem;
    private boolean betting;
    /**
     * The view that bindSeat passes to showCards as the origin of the card fly-in animation.
     */
    private View view;
    private int index;

    public void setSeatData(SeatUser seatUser,
                            BaijialeBetInfo betInfo,
                            BaijialeResultDetailItem resultItem,
                            boolean betting,
                            View view,
                            int index) {

        this.seatUser = seatUser;
        this.betInfo = betInfo;
        this.resultItem = resultItem;
        this.betting = betting;
        this.view = view;
        this.index = index;
    }

    public SeatUser getSeatUser() {
        return seatUser;
    }

    public BaijialeBetInfo getBetInfo() {
        return betInfo;
    }

    public BaijialeResultDetailItem getResultItem() {
        return resultItem;
    }

    public boolean isBetting() {
        return betting;
    }

    public int getSeatIndex() {
        return index;
    }

    public View getView() {
        return view;
    }
}
