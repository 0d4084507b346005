/*
 * Turns a dialog cancel into a call to SlotMachinePresenter.lambda$showBetFirstHint$2. It passes
 * the presenter captured at construction together with the dialog that was cancelled.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.content.DialogInterface;

 final class DialogCancelListener implements DialogInterface.OnCancelListener {
    private final SlotMachinePresenter arg$1;

    private DialogCancelListener(SlotMachinePresenter arg$1) {
        this.arg$1 = arg$1;
    }
    
    private static DialogInterface.OnCancelListener get$Lambda(SlotMachinePresenter arg$1) {
        return new DialogCancelListener(arg$1);
    }
    
    /**
     * Each call builds a new listener for the given presenter.
     */
    public static DialogInterface.OnCancelListener lambdaFactory$(SlotMachinePresenter arg$1) {
        return new DialogCancelListener(arg$1);
    }
    
    @Override
    public void onCancel(DialogInterface arg1) {
        SlotMachinePresenter.lambda$showBetFirstHint$2(this.arg$1, arg1);
    }
}
