/*
 * Forwards each click to the static BasePointSeatItemView.lambda$initPointContent$0. It passes
 * along the item view captured at construction and the view that was clicked, so each listener
 * instance is tied to one item view.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.view.View;

 final class BasePointSeatClickListener2 implements View.OnClickListener {
    private final BasePointSeatItemView arg$1;

    private BasePointSeatClickListener2(BasePointSeatItemView arg$1) {
        this.arg$1 = arg$1;
    }
    
    private static View.OnClickListener get$Lambda(BasePointSeatItemView arg$1) {
        return new BasePointSeatClickListener2(arg$1);
    }
    
    /**
     * Each call returns a new listener bound to the given item view.
     */
    public static View.OnClickListener lambdaFactory$(BasePointSeatItemView arg$1) {
        return new BasePointSeatClickListener2(arg$1);
    }
    
    @Override
    public void onClick(View arg1) {
        BasePointSeatItemView.lambda$initPointContent$0(this.arg$1, arg1);
    }
}
