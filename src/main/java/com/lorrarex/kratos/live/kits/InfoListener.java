/*
 * Forwards player info events, with their what and extra codes, to KsyLivePlayer.onInfo and
 * returns the owner's boolean result to the player unchanged.
 */
package com.lorrarex.kratos.live.kits;

import com.ksyun.media.player.IMediaPlayer;

final class InfoListener implements IMediaPlayer.OnInfoListener {

    private final KsyLivePlayer owner;

    private InfoListener(KsyLivePlayer owner) {
        this.owner = owner;
    }

    public static IMediaPlayer.OnInfoListener create(KsyLivePlayer owner) {
        return new InfoListener(owner);
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        return owner.onInfo(iMediaPlayer, what, extra);
    }
}
