/*
 * Runnable that captures a KsyLiveKit, the audio-only flag and a callback when it is created, and
 * passes them to the kit's dispatchSnapshot when run. KsyLiveKit.setSnapshotCallback posts one
 * through TaskRunner, and the private constructor forces creation through create.
 */
package com.lorrarex.kratos.live.kits;

final class SnapshotTask implements Runnable{
    private final KsyLiveKit controller;
    private final boolean  audioOnly;
    private final SnapshotCallback callback;

    private SnapshotTask(KsyLiveKit controller, boolean audioOnly, SnapshotCallback callback) {
        this.controller = controller;
        this.audioOnly = audioOnly;
        this.callback = callback;
    }

    @Override
    public void run() {
        controller.dispatchSnapshot(audioOnly, callback);
    }

    public static Runnable create(KsyLiveKit controller,boolean audioOnly,SnapshotCallback callback) {
        return new SnapshotTask(controller, audioOnly, callback);
    }
}
