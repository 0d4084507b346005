/*
 * Routes the loader's finish callback to SlotMachinePresenter.lambda$loadData$1, with the captured
 * presenter and the loaded list data. Passed to SlotMachineDataLoader.loadData, it fires at most
 * once per call, with either the cached list or the first fetched one.
 */
package com.lorrarex.kratos.game.SlotMachine;

import com.lorrarex.kratos.data.api.response.SlotListData;

 final class LoadFinishListener implements SlotMachineDataLoader.LoadFinishCallback {
    private final SlotMachinePresenter arg$1;

    private LoadFinishListener(SlotMachinePresenter arg$1) {
        this.arg$1 = arg$1;
    }
    
    private static SlotMachineDataLoader.LoadFinishCallback get$Lambda(SlotMachinePresenter arg$1) {
        return new LoadFinishListener(arg$1);
    }
    
    public static SlotMachineDataLoader.LoadFinishCallback lambdaFactory$(SlotMachinePresenter arg$1) {
        return new LoadFinishListener(arg$1);
    }
    
    @Override
    public void onLoadFinish(SlotListData arg1) {
        SlotMachinePresenter.lambda$loadData$1(this.arg$1, arg1);
    }
}
