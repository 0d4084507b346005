/*
 * Predicate used to find a player view by stream ID. test casts each item to ZegoLiveView, so any
 * other type throws ClassCastException, and a view whose stream ID is null throws
 * NullPointerException inside isSameStream.
 */
package com.lorrarex.kratos.live.kits;

import com.lorrarex.kratos.live.kits.zego.view.ZegoLiveView;

/**
 * 按streamId匹配ZegoLiveView
 */

final class StreamIdPredicate implements com.annimon.stream.function.Predicate {
    private final String streamId;

    private StreamIdPredicate(String streamId) {
        this.streamId = streamId;
    }

    @Override
    public boolean test(Object item) {
        return ZegoLivePlayer.isSameStream(streamId, (ZegoLiveView) item);
    }

    public static com.annimon.stream.function.Predicate of(String streamId) {
        return new StreamIdPredicate(streamId);
    }
}
