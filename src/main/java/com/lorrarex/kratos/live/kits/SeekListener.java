/*
 * Forwards each seek-complete event to KsyLivePlayer.onSeekComplete, which compares the landed
 * position with the pending target and retries the seek a limited number of times.
 */
package com.lorrarex.kratos.live.kits;

import com.ksyun.media.player.IMediaPlayer;

final class SeekListener implements IMediaPlayer.OnSeekCompleteListener {

    private final KsyLivePlayer owner;

    private SeekListener(KsyLivePlayer owner) {
        this.owner = owner;
    }

    public static IMediaPlayer.OnSeekCompleteListener create(KsyLivePlayer owner) {
        return new SeekListener(owner);
    }

    @Override
    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
        owner.onSeekComplete(iMediaPlayer);
    }
}
