/*
 * Runnable carrying one info what code, posted by onStreamInfo so onStreamStateChanged runs on the
 * main looper.
 */
package com.lorrarex.kratos.live.kits;

final class StreamInfoTask implements Runnable {
    private final KsyLiveStreamer owner;
    private final int state;

    private StreamInfoTask(KsyLiveStreamer owner, int state) {
        this.owner = owner;
        this.state = state;
    }

    public static Runnable create(KsyLiveStreamer owner, int state) {
        return new StreamInfoTask(owner, state);
    }

    @Override
    public void run() {
        owner.onStreamStateChanged(state);
    }
}
