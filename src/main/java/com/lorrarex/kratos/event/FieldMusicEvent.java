/*
 * Immutable event holding a local music file path and whether it loops, both fixed at
 * construction.
 */
package com.lorrarex.kratos.event;

/**
 * 播放场控音乐：本地文件路径和是否循环
 */
public class FieldMusicEvent {
    private final String path;
    private final boolean loop;

    public FieldMusicEvent(String path, boolean loop) {
        this.path = path;
        this.loop = loop;
    }

    public String getPath() {
        return path;
    }

    public boolean isLoop() {
        return loop;
    }
}
