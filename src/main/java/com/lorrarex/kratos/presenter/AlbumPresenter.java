/*
 * Deletes an album through DataClient and, on success, prunes the shown list, refreshes the view
 * and posts events. deleteAlbum passes a new AlbumDeleteCallback that routes back into
 * onAlbumDeleted, and the shared DeleteErrorCallback that routes to onDeleteFailed. The static
 * helpers serve the stream predicate and consumer classes.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Album;
import com.lorrarex.kratos.event.DeleteAlbumEvent;
import com.lorrarex.kratos.event.DeleteAvatarAlbumEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.AlbumView;

import java.util.List;

public class AlbumPresenter extends BasePresenter<AlbumView> {
    public void deleteAlbum(final int position, final List<Album> albums) {
        // position must be a valid index into albums, or get throws before any request is sent.
        final Album album = albums.get(position);
        DataClient.deleteAlbum(album.getAlbumId(), AlbumDeleteCallback.create(this, albums, album), DeleteErrorCallback.getInstance());
    }

    static boolean isSameAlbum(final Album album, final Album delete) {
        return delete.getAlbumId() == album.getAlbumId();
    }

    static void removeAlbum(final List albums, final Album delete) {
        albums.remove(delete);
    }

    /**
     * Failures are ignored, so the list and the view stay as they were.
     */
    static void onDeleteFailed(final DataClient.Code code, final String error, final Void data) {
        //NO OP
    }

    final void onAlbumDeleted(final List albums, final Album album, final Void data) {
        final io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.beginTransaction();
        // remove every entry carrying the deleted album's id
        com.annimon.stream.Stream.of(new java.util.ArrayList(albums)).filter(AlbumMatchPredicate.create(album)).forEach(RemoveAlbumConsumer.create(albums));
        realm.commitTransaction();
        realm.close();
        if (getView() != null) {
            getView().showAlbums(albums);
        }
        // These events are posted after pruning, so DeleteAvatarAlbumEvent carries the list
        // without the matched entries.
        org.greenrobot.eventbus.EventBus.getDefault().post(new DeleteAlbumEvent(album.getAlbumId()));
        org.greenrobot.eventbus.EventBus.getDefault().post(new DeleteAvatarAlbumEvent(albums));
    }
}
