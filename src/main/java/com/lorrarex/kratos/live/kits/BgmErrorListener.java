/*
 * Adapts the background-music player's error callback to KsyLiveStreamer.onBgmError. It carries
 * the loop flag that startBgm passed when registering it, so the owner can tell which kind of play
 * failed.
 */
package com.lorrarex.kratos.live.kits;

import com.ksyun.media.streamer.util.audio.KSYBgmPlayer;

final class BgmErrorListener implements KSYBgmPlayer.OnErrorListener {
    private final KsyLiveStreamer owner;
    private final boolean resumeOnError;

    private BgmErrorListener(KsyLiveStreamer owner, boolean resumeOnError) {
        this.owner = owner;
        this.resumeOnError = resumeOnError;
    }

    public static KSYBgmPlayer.OnErrorListener create(KsyLiveStreamer owner, boolean resumeOnError) {
        return new BgmErrorListener(owner, resumeOnError);
    }

    @Override
    public void onError(KSYBgmPlayer bgmPlayer, int what, int extra) {
        owner.onBgmError(resumeOnError, bgmPlayer, what, extra);
    }
}
