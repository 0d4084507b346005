/*
 * Carries one integer album id, fixed at construction.
 */
package com.lorrarex.kratos.event;

public class DeleteAlbumEvent {
    private final int albumId;

    public DeleteAlbumEvent(int albumId) {
        this.albumId = albumId;
    }

    public int getAlbumId() {
        return albumId;
    }
}
