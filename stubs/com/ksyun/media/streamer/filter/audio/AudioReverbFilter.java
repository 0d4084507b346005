// Stand-in for the KSY streamer SDK (com.ksyun.media.streamer), which no registry serves:
// the reverb audio filter and its level.
package com.ksyun.media.streamer.filter.audio;

public class AudioReverbFilter extends AudioFilterBase {
    private int reverbLevel;

    public void setReverbLevel(int level) {
        reverbLevel = level;
    }
}
