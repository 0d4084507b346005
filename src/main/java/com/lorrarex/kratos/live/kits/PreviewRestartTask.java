/*
 * Runnable that onStreamError posts with a 5000 ms delay after error -2006 to call restartPreview
 * on its owner.
 */
package com.lorrarex.kratos.live.kits;

final class PreviewRestartTask implements Runnable {
    private final KsyLiveStreamer owner;

    private PreviewRestartTask(KsyLiveStreamer owner) {
        this.owner = owner;
    }

    public static Runnable create(KsyLiveStreamer owner) {
        return new PreviewRestartTask(owner);
    }

    @Override
    public void run() {
        owner.restartPreview();
    }
}
