// Stand-in for the KSY streamer SDK (com.ksyun.media.streamer), which no registry serves:
// mixes the image layers of a stream; keeps whether each layer's preview is mirrored.
package com.ksyun.media.streamer.filter.imgtex;

import android.util.SparseBooleanArray;

public class ImgTexMixer {
    private final SparseBooleanArray previewMirror = new SparseBooleanArray();

    public void setPreviewMirror(int index, boolean mirror) {
        previewMirror.put(index, mirror);
    }
}
