/*
 * Runnable posted once per poll interval that calls back into its MediaAudioRecorder's onPollTick;
 * a fresh instance is created for every tick.
 */
package com.lorrarex.kratos.util.audio;

final class PollTick implements Runnable {

    private final MediaAudioRecorder owner;

    private PollTick(MediaAudioRecorder owner) {
        this.owner = owner;
    }

    public static Runnable create(MediaAudioRecorder owner) {
        return new PollTick(owner);
    }


    @Override
    public void run() {
        this.owner.onPollTick();
    }
}
