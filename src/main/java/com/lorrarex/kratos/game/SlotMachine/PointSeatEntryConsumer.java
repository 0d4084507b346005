/*
 * Adapts a Stream Consumer to PointSeatItemView.lambda$addRussianBetItem$1. It passes the captured
 * item view, the captured list and each streamed element, cast to Map.Entry.
 */
package com.lorrarex.kratos.game.SlotMachine;

import java.util.ArrayList;
import java.util.Map;

 final class PointSeatEntryConsumer implements com.annimon.stream.function.Consumer {
    private final PointSeatItemView arg$1;
    /**
     * The same list reference is passed on every accept call, so anything the handler leaves in it
     * carries over from one entry to the next.
     */
    private final ArrayList          arg$2;

    private PointSeatEntryConsumer(PointSeatItemView arg$1, ArrayList arg$2) {
        this.arg$1 = arg$1;
        this.arg$2 = arg$2;
    }
    
    private static com.annimon.stream.function.Consumer get$Lambda(PointSeatItemView arg$1, ArrayList arg$2) {
        return new PointSeatEntryConsumer(arg$1, arg$2);
    }
    
    public static com.annimon.stream.function.Consumer lambdaFactory$(PointSeatItemView arg$1, ArrayList arg$2) {
        return new PointSeatEntryConsumer(arg$1, arg$2);
    }
    
    @Override
    public void accept(Object arg1) {
        // An element that is not a Map.Entry throws ClassCastException here, before the handler
        // runs.
        PointSeatItemView.lambda$addRussianBetItem$1(this.arg$1, this.arg$2, ((Map.Entry)arg1));
    }
}
