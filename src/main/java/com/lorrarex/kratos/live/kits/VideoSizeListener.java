/*
 * Forwards video size changes, including the sample aspect numerator and denominator, to
 * KsyLivePlayer.onVideoSizeChanged, which informs the mediator and resizes the surface view when
 * the size differs.
 */
package com.lorrarex.kratos.live.kits;

import com.ksyun.media.player.IMediaPlayer;

final class VideoSizeListener implements IMediaPlayer.OnVideoSizeChangedListener {

    private final KsyLivePlayer owner;

    private VideoSizeListener(KsyLivePlayer owner) {
        this.owner = owner;
    }

    public static IMediaPlayer.OnVideoSizeChangedListener create(KsyLivePlayer owner) {
        return new VideoSizeListener(owner);
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sarNum, int sarDen) {
        owner.onVideoSizeChanged(iMediaPlayer, width, height, sarNum, sarDen);
    }

}
