/*
 * Forwards each KSYStreamer info callback to the owner's onStreamInfo, which logs it and posts the
 * what code to the main thread.
 */
package com.lorrarex.kratos.live.kits;

import com.ksyun.media.streamer.kit.KSYStreamer;

final class StreamInfoListener implements KSYStreamer.OnInfoListener {
    private final KsyLiveStreamer owner;

    private StreamInfoListener(KsyLiveStreamer owner) {
        this.owner = owner;
    }

    public static KSYStreamer.OnInfoListener create(KsyLiveStreamer owner) {
        return new StreamInfoListener(owner);
    }

    @Override
    public void onInfo(int what, int msg1, int msg2) {
        owner.onStreamInfo(what, msg1, msg2);
    }
}
