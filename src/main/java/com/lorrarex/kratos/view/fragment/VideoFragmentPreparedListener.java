/*
 * Passes the MediaPlayer from Android's prepared callback straight to the fragment's
 * onVideoPrepared.
 */
package com.lorrarex.kratos.view.fragment;

import android.media.MediaPlayer;

final class VideoFragmentPreparedListener implements android.media.MediaPlayer.OnPreparedListener {
    private final VideoFragment fragment;

    private VideoFragmentPreparedListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        fragment.onVideoPrepared(player);
    }

    /**
     * Each call creates a listener that keeps the given fragment referenced for as long as the
     * player holds the listener.
     */
    public static MediaPlayer.OnPreparedListener create(VideoFragment fragment) {
        return new VideoFragmentPreparedListener(fragment);
    }
}
