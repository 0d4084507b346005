/*
 * Runnable that captures one UserDetailInfo and, when run, passes it to the static
 * UserPresenter.handleUserDetail, so that call can be scheduled on a thread or handler.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class DetailRunnable
        implements Runnable {
    private final UserDetailInfo info;

    private DetailRunnable(final UserDetailInfo info) {
        this.info = info;
    }

    public static Runnable create(final UserDetailInfo info) {
        return new DetailRunnable(info);
    }

    @Override
    public void run() {
        UserPresenter.handleUserDetail(info);
    }
}
