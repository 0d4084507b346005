package com.lorrarex.kratos.data.api;

import java.io.File;

/**
 * One sound to play: a raw resource, or, when resourceId is 0, a downloaded audio file.
 */
public class AudioPlayTask {
    /**
     * 0 means no raw resource; audioFile is played instead.
     */
    public int resourceId;
    public File audioFile;
}
