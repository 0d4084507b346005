/*
 * Error handler with no state, kept as one shared instance, that sends a failed album deletion's
 * code, message and payload to AlbumPresenter.onDeleteFailed; AlbumPresenter.deleteAlbum passes it
 * with each delete request.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class DeleteErrorCallback implements ResponseCallback {
    private static final DeleteErrorCallback INSTANCE = new DeleteErrorCallback();

    private DeleteErrorCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(final DataClient.Code code, final String error, final Object data) {
        AlbumPresenter.onDeleteFailed(code, error, (Void) data);
    }
}
