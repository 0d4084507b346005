// Stand-in for the KSY streamer SDK (com.ksyun.media.streamer), which no registry serves:
// holds the audio filter the streamer applies (null for none).
package com.ksyun.media.streamer.filter.audio;

public class AudioFilterMgt {
    private AudioFilterBase filter;

    public void setFilter(AudioFilterBase filter) {
        this.filter = filter;
    }
}
