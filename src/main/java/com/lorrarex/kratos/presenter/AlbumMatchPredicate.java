/*
 * Stream predicate that holds one album and accepts an element when AlbumPresenter.isSameAlbum
 * reports the same album id; onAlbumDeleted filters with it to find the entries to remove.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.Album;

final class AlbumMatchPredicate
        implements com.annimon.stream.function.Predicate {
    private final Album album;

    private AlbumMatchPredicate(final Album album) {
        this.album = album;
    }

    public static com.annimon.stream.function.Predicate create(final Album album) {
        return new AlbumMatchPredicate(album);
    }

    @Override
    public boolean test(final Object data) {
        return AlbumPresenter.isSameAlbum(album, (Album) data);
    }
}
