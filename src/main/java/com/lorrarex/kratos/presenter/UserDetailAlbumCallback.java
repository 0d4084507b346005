/*
 * Album success callback used after a fresh detail fetch. It holds the UserDetailInfo received in
 * onDetailReceived and, when the album list arrives, passes both to applyUserDetail, which
 * attaches the albums, caches the detail and redraws.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

import java.util.List;

final class UserDetailAlbumCallback implements SuccessCallback {
    private final UserProfilePresenter presenter;
    private final UserDetailInfo detail;
    private UserDetailAlbumCallback(UserProfilePresenter presenter, UserDetailInfo detail) {
        this.presenter = presenter;
        this.detail = detail;
    }

    public static SuccessCallback create(UserProfilePresenter presenter, UserDetailInfo detail) {
        return new UserDetailAlbumCallback(presenter, detail);
    }

    @Override
    public void onSuccess(Object data) {
        // A payload that is not a List throws ClassCastException here, before applyUserDetail
        // runs.
        presenter.applyUserDetail(detail, (List) data);
    }
}
