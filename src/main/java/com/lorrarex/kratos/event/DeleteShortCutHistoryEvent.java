/*
 * Like the emoji history event, carries one boolean delete flag fixed at construction and read
 * through isDelete.
 */
package com.lorrarex.kratos.event;

public class DeleteShortCutHistoryEvent {
    private final boolean isDelete;

    public boolean isDelete() {
        return isDelete;
    }

    public DeleteShortCutHistoryEvent(boolean isDelete) {
        this.isDelete = isDelete;
    }
}
