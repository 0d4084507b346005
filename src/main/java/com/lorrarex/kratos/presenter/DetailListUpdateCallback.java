/*
 * Success handler that pairs a returned list with the UserDetailInfo fixed at creation and sends
 * both to updateUserAlbums. It is built like DetailListCallback and MemberRefreshCallback, and
 * only the presenter method it targets differs.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

import java.util.List;

final class DetailListUpdateCallback
        implements SuccessCallback {
    private final UserPresenter presenter;
    private final UserDetailInfo info;

    private DetailListUpdateCallback(final UserPresenter presenter, final UserDetailInfo info) {
        this.presenter = presenter;
        this.info = info;
    }

    public static SuccessCallback create(final UserPresenter presenter, final UserDetailInfo info) {
        return new DetailListUpdateCallback(presenter, info);
    }

    @Override
    public void onSuccess(final Object data) {
        presenter.updateUserAlbums(info, (List) data);
    }
}
