// Stand-in for the KSY streamer SDK (com.ksyun.media.streamer), which no registry serves:
// the streamer's capture of played audio, which owns the background-music player.
package com.ksyun.media.streamer.capture;

import com.ksyun.media.streamer.util.audio.KSYBgmPlayer;

public class AudioPlayerCapture {
    private final KSYBgmPlayer bgmPlayer = new KSYBgmPlayer();

    public KSYBgmPlayer getBgmPlayer() {
        return bgmPlayer;
    }
}
