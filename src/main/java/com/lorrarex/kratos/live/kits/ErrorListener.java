/*
 * Forwards player error events, with their what and extra codes, to KsyLivePlayer.onError and
 * hands the owner's boolean result back to the player unchanged.
 */
package com.lorrarex.kratos.live.kits;

import com.ksyun.media.player.IMediaPlayer;

final class ErrorListener implements IMediaPlayer.OnErrorListener {

    private final KsyLivePlayer owner;

    private ErrorListener(KsyLivePlayer owner) {
        this.owner = owner;
    }

    public static IMediaPlayer.OnErrorListener create(KsyLivePlayer owner) {
        return new ErrorListener(owner);
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        return owner.onError(iMediaPlayer, what, extra);
    }

}
