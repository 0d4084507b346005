/*
 * Carries one boolean delete flag, fixed at construction and read through isDelete.
 */
package com.lorrarex.kratos.event;

public class DeleteEmojiHistoryEvent {
    private final boolean isDelete;

    public boolean isDelete() {
        return isDelete;
    }

    public DeleteEmojiHistoryEvent(boolean isDelete) {
        this.isDelete = isDelete;
    }
}
