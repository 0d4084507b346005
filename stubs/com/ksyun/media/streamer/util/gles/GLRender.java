// Stand-in for the KSY streamer SDK (com.ksyun.media.streamer), which no registry serves:
// the streamer's GL renderer handle that image filters are made on.
package com.ksyun.media.streamer.util.gles;

public class GLRender {
}
