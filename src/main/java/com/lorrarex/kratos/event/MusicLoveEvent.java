/*
 * Carries one public, mutable hide flag set at construction.
 */
package com.lorrarex.kratos.event;

/**
 * 音乐狂热
 */

public class MusicLoveEvent {
    public boolean isHide;

    public MusicLoveEvent(boolean isHide) {
        this.isHide = isHide;
    }
}
