/*
 * Exposes one public integer index that readers access directly as a field.
 */
package com.lorrarex.kratos.event;

public class DownEmojiPacketFinish {
    public int index;

    public DownEmojiPacketFinish(int index) {
        this.index = index;
    }
}
