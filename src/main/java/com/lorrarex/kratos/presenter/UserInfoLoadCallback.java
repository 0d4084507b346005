/*
 * Failure half of each getUserAlbum call in UserProfilePresenter, paired with AlbumLoadedCallback
 * or UserDetailAlbumCallback. It keeps the detail it was built with because the failure payload
 * carries only an album list.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

import java.util.List;

/**
 * Error callback for the album request. It ignores the code and still shows the detail it was
 * given.
 */
final class UserInfoLoadCallback implements ResponseCallback {
    private final UserProfilePresenter presenter;
    private final UserDetailInfo userDetailInfo;

    private UserInfoLoadCallback(UserProfilePresenter presenter, UserDetailInfo userDetailInfo) {
        this.presenter = presenter;
        this.userDetailInfo = userDetailInfo;
    }

    public static ResponseCallback create(UserProfilePresenter presenter, UserDetailInfo userDetailInfo) {
        return new UserInfoLoadCallback(presenter, userDetailInfo);
    }

    @Override
    public void onResponse(DataClient.Code code, String s, Object data) {
        // The list in data is handed over, but onUserInfoLoaded does not read it, so the detail is
        // shown with whatever album it already held; onUserInfoLoaded also re-enables the detail
        // view when one is attached.
        presenter.onUserInfoLoaded(userDetailInfo, code, s, (List) data);
    }
}
