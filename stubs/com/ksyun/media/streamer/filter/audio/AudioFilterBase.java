// Stand-in for the KSY streamer SDK (com.ksyun.media.streamer), which no registry serves:
// base of the audio filters a streamer's AudioFilterMgt holds.
package com.ksyun.media.streamer.filter.audio;

public abstract class AudioFilterBase {
}
