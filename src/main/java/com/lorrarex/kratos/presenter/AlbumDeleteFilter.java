package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.Album;
import com.lorrarex.kratos.event.DeleteAlbumEvent;

/**
 * Filter bound to one delete event; whether an album passes is decided by
 * UserPresenter.isDeletedAlbum.
 */
final class AlbumDeleteFilter implements com.annimon.stream.function.Predicate {

    private final DeleteAlbumEvent event;

    private AlbumDeleteFilter(DeleteAlbumEvent event) {
        this.event = event;
    }

    public static com.annimon.stream.function.Predicate create(DeleteAlbumEvent event) {
        return new AlbumDeleteFilter(event);
    }

    @Override
    public boolean test(Object value) {
        return UserPresenter.isDeletedAlbum(event, (Album) value);
    }
}
