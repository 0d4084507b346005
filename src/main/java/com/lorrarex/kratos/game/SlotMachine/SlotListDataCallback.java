/*
 * SuccessCallback that carries the loader, the cached list as it was when the request was made,
 * and the caller's finish callback. On success it hands these, along with the response cast to
 * SlotListData, to SlotMachineDataLoader.onDataReceived. Capturing the cached value at request
 * time lets onDataReceived know whether the caller was already served from cache.
 */
package com.lorrarex.kratos.game.SlotMachine;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.SlotListData;

 final class SlotListDataCallback implements SuccessCallback {
    private final SlotMachineDataLoader                  arg$1;
    private final SlotListData                           arg$2;
    private final SlotMachineDataLoader.LoadFinishCallback arg$3;

    private SlotListDataCallback(SlotMachineDataLoader arg$1, SlotListData arg$2, SlotMachineDataLoader.LoadFinishCallback arg$3) {
        this.arg$1 = arg$1;
        this.arg$2 = arg$2;
        this.arg$3 = arg$3;
    }
    
    private static SuccessCallback get$Lambda(SlotMachineDataLoader arg$1, SlotListData arg$2, SlotMachineDataLoader.LoadFinishCallback arg$3) {
        return new SlotListDataCallback(arg$1, arg$2, arg$3);
    }
    
    public static SuccessCallback lambdaFactory$(SlotMachineDataLoader arg$1, SlotListData arg$2, SlotMachineDataLoader.LoadFinishCallback arg$3) {
        return new SlotListDataCallback(arg$1, arg$2, arg$3);
    }
    
    @Override
    public void onSuccess(Object data) {
        // A response of another type throws ClassCastException here. A null response passes
        // through, and onDataReceived returns early.
        this.arg$1.onDataReceived(this.arg$2, this.arg$3, ((SlotListData)data));
    }
}
