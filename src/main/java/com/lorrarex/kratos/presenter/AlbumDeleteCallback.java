/*
 * Carries the presenter, the album list and the album to delete, so that a successful delete
 * reaches AlbumPresenter.onAlbumDeleted with everything it needs to prune the list.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.Album;

import java.util.List;

final class AlbumDeleteCallback
        implements SuccessCallback {
    private final AlbumPresenter presenter;
    private final List albums;
    private final Album album;

    private AlbumDeleteCallback(final AlbumPresenter presenter, final List albums, final Album album) {
        this.presenter = presenter;
        this.albums = albums;
        this.album = album;
    }

    public static SuccessCallback create(final AlbumPresenter presenter, final List albums, final Album album) {
        return new AlbumDeleteCallback(presenter, albums, album);
    }

    @Override
    public void onSuccess(final Object data) {
        // Void has no instances, so this cast passes only when data is null; any other payload
        // throws ClassCastException.
        presenter.onAlbumDeleted(albums, album, (Void) data);
    }
}
