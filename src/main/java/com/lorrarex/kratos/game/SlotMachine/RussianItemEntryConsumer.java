/*
 * Adapts a Stream Consumer to RussianItemView.lambda$addRussianBetItem$2. It passes the captured
 * view, the captured list and each streamed element, cast to Map.Entry.
 */
package com.lorrarex.kratos.game.SlotMachine;

import java.util.ArrayList;
import java.util.Map;

 final class RussianItemEntryConsumer implements com.annimon.stream.function.Consumer {
    private final RussianItemView arg$1;
    /**
     * The same list reference goes to every accept call, so anything the handler stores in it
     * accumulates across entries.
     */
    private final ArrayList       arg$2;

    private RussianItemEntryConsumer(RussianItemView arg$1, ArrayList arg$2) {
        this.arg$1 = arg$1;
        this.arg$2 = arg$2;
    }
    
    private static com.annimon.stream.function.Consumer get$Lambda(RussianItemView arg$1, ArrayList arg$2) {
        return new RussianItemEntryConsumer(arg$1, arg$2);
    }
    
    public static com.annimon.stream.function.Consumer lambdaFactory$(RussianItemView arg$1, ArrayList arg$2) {
        return new RussianItemEntryConsumer(arg$1, arg$2);
    }
    
    @Override
    public void accept(Object arg1) {
        // An element that is not a Map.Entry throws ClassCastException here, before the handler
        // runs.
        RussianItemView.lambda$addRussianBetItem$2(this.arg$1, this.arg$2, ((Map.Entry)arg1));
    }
}
