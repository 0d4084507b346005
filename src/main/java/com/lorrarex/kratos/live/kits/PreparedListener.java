/*
 * Forwards the player's prepared callback to KsyLivePlayer.onPrepared, which caches the video
 * size, starts playback and records the first media statistics.
 */
package com.lorrarex.kratos.live.kits;

import com.ksyun.media.player.IMediaPlayer;

final class PreparedListener implements IMediaPlayer.OnPreparedListener {

    private final KsyLivePlayer owner;

    private PreparedListener(KsyLivePlayer owner) {
        this.owner = owner;
    }

    public static IMediaPlayer.OnPreparedListener create(KsyLivePlayer owner) {
        return new PreparedListener(owner);
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        owner.onPrepared(iMediaPlayer);
    }
}
