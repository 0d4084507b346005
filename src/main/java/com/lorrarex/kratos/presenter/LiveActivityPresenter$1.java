/*
 * Handler on a given looper that, on message code 10001, asks the server to stop the presenter's
 * live room. Both the success callback and the failure callback pass an OwnerStopLiveResponse to
 * LiveActivityPresenter.access$3700. On failure without data, a substitute response is built from
 * the room's own counters.
 */
package com.lorrarex.kratos.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.socket.response.OwnerStopLiveResponse;

class LiveActivityPresenter$1
extends Handler {
    final LiveActivityPresenter presenter;

    LiveActivityPresenter$1(LiveActivityPresenter liveActivityPresenter, Looper looper) {
        super(looper);
        this.presenter = liveActivityPresenter;
    }

    public void handleMessage(Message message) {
        // Any other code returns at once; 10001 falls out of the switch into the stop request.
        switch (message.what) {
            default: 
                return;
            case 10001: 
        }
        // No request is made when the presenter has no room.
        if (this.presenter.room != null) {
            DataClient.ownerStopLive(this.presenter.room.getRoomId(), OwnerStopLiveCallback.of(this), OwnerStopLiveDataCallback.of(this));
        }
    }

    final void onStopLive(OwnerStopLiveResponse response) {
        LiveActivityPresenter.access$3700(this.presenter, response);
    }

    final void onStopLiveResult(DataClient.Code code, String message, OwnerStopLiveResponse response) {
        // With no server data, room id, total users, likes and blue diamonds come from the room;
        // coin, game coins and duration are zero (duration text "0.0").
        OwnerStopLiveResponse result = response != null ? response : new OwnerStopLiveResponse.OwnerStopLiveBuilder().allNum(this.presenter.room.getAllRoomUserNum()).coin(0).duration("0.0").durationInSecond(0).roomId(this.presenter.room.getRoomId()).likeNum(this.presenter.room.getLikeNum()).blueDiamondNum(this.presenter.room.getOwnerBlueDiamondNum()).gameCoinInvested(0).gameCoinChanged(0).build();
        LiveActivityPresenter.access$3700(this.presenter, result);
    }
}
