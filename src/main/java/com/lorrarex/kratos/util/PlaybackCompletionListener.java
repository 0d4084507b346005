/*
 * A completion listener that holds a MediaPlayHelper and calls its startPlayback each time a
 * player finishes, which starts the helper's shared player again.
 * MediaPlayHelper.attachCompletionListener creates and installs it.
 */
package com.lorrarex.kratos.util;

import android.media.MediaPlayer;

/**
 * Restarts the shared player of MediaPlayHelper when playback completes.
 */
final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    private final MediaPlayHelper owner;

    private PlaybackCompletionListener(MediaPlayHelper owner) {
        this.owner = owner;
    }

    public static MediaPlayer.OnCompletionListener create(MediaPlayHelper owner) {
        return new PlaybackCompletionListener(owner);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        owner.startPlayback(mediaPlayer);
    }
}
