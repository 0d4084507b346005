package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.Album;

import java.util.List;

/**
 * Removes each matched album from the captured list.
 */
final class RemoveAlbumConsumer
        implements com.annimon.stream.function.Consumer {
    private final List albums;

    private RemoveAlbumConsumer(final List albums) {
        this.albums = albums;
    }

    public static com.annimon.stream.function.Consumer create(final List albums) {
        return new RemoveAlbumConsumer(albums);
    }

    @Override
    public void accept(final Object data) {
        // The stream passes over a copy, so removing from the captured list is safe.
        AlbumPresenter.removeAlbum(albums, (Album) data);
    }
}
