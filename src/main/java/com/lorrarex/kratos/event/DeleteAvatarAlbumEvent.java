/*
 * Wraps a list of Album objects; the list is stored and returned as the same reference, never
 * copied here.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.Album;

import java.util.List;

public class DeleteAvatarAlbumEvent {
    private List<Album> albumList;

    public DeleteAvatarAlbumEvent(List<Album> albumList) {
        this.albumList = albumList;
    }

    public List<Album> getAlbumList() {
        return albumList;
    }
}
