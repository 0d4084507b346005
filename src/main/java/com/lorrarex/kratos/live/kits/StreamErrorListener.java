/*
 * Forwards each KSYStreamer error callback, unchanged, to the owner's onStreamError, which decides
 * between a preview restart and an error dialog.
 */
package com.lorrarex.kratos.live.kits;

import com.ksyun.media.streamer.kit.KSYStreamer;

final class StreamErrorListener implements KSYStreamer.OnErrorListener {
    private final KsyLiveStreamer owner;

    private StreamErrorListener(KsyLiveStreamer owner) {
        this.owner = owner;
    }

    public static KSYStreamer.OnErrorListener create(KsyLiveStreamer owner) {
        return new StreamErrorListener(owner);
    }

    @Override
    public void onError(int what, int msg1, int msg2) {
        owner.onStreamError(what, msg1, msg2);
    }
}
