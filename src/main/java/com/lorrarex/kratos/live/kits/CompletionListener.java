/*
 * Adapts the player's completion callback to KsyLivePlayer: create wraps an owner, and each
 * completion event is passed unchanged to the owner's package-private onCompletion method.
 */
package com.lorrarex.kratos.live.kits;

import com.ksyun.media.player.IMediaPlayer;

final class CompletionListener implements IMediaPlayer.OnCompletionListener {

    private final KsyLivePlayer owner;

    private CompletionListener(KsyLivePlayer owner) {
        this.owner = owner;
    }

    public static IMediaPlayer.OnCompletionListener create(KsyLivePlayer owner) {
        return new CompletionListener(owner);
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        owner.onCompletion(iMediaPlayer);
    }
}
