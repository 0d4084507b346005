/*
 * Forwards each click to the captured dialog's instance method lambda$bindViews$0 and passes it
 * the clicked view. A new listener is made per factory call.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.view.View;

 final class SlotBetDetailClickListener implements View.OnClickListener {
    private final SlotBetDetailDialog arg$1;

    private SlotBetDetailClickListener(SlotBetDetailDialog arg$1) {
        this.arg$1 = arg$1;
    }
    
    private static View.OnClickListener get$Lambda(SlotBetDetailDialog arg$1) {
        return new SlotBetDetailClickListener(arg$1);
    }
    
    public static View.OnClickListener lambdaFactory$(SlotBetDetailDialog arg$1) {
        return new SlotBetDetailClickListener(arg$1);
    }
    
    @Override
    public void onClick(View arg1) {
        this.arg$1.lambda$bindViews$0(arg1);
    }
}
