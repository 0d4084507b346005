/*
 * Success handler that holds a presenter and one UserDetailInfo from create and, when a list
 * arrives, passes both to onDetailListRefreshed. It matches DetailListCallback and
 * DetailListUpdateCallback except for the target method, so the class chosen decides how the list
 * is applied.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

import java.util.List;

final class MemberRefreshCallback
        implements SuccessCallback {
    private final UserPresenter presenter;
    private final UserDetailInfo info;

    private MemberRefreshCallback(final UserPresenter presenter, final UserDetailInfo info) {
        this.presenter = presenter;
        this.info = info;
    }

    public static SuccessCallback create(final UserPresenter presenter, final UserDetailInfo info) {
        return new MemberRefreshCallback(presenter, info);
    }

    @Override
    public void onSuccess(final Object data) {
        presenter.onDetailListRefreshed(info, (List) data);
    }
}
