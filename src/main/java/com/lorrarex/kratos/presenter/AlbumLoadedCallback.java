/*
 * Success callback for the user album request in the USER_DETAIL start path. It keeps the
 * presenter and the detail it was built with, and when the album list arrives it passes both to
 * UserProfilePresenter.onAlbumLoaded.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

import java.util.List;

final class AlbumLoadedCallback implements SuccessCallback {
    private final UserProfilePresenter presenter;
    private final UserDetailInfo info;
    private AlbumLoadedCallback(UserProfilePresenter presenter, UserDetailInfo info) {
        this.presenter = presenter;
        this.info = info;
    }

    public static SuccessCallback create(UserProfilePresenter presenter, UserDetailInfo info) {
        return new AlbumLoadedCallback(presenter, info);
    }

    @Override
    public void onSuccess(Object other) {
        // The raw result is cast to List, so a payload of any other type throws ClassCastException
        // here.
        presenter.onAlbumLoaded(info, (List) other);
    }
}
