/*
 * Runnable that captures a presenter and a UserDetailInfo at creation and, when run, passes that
 * info to UserDetailPresenter.refreshUserDetail. The info is held by reference, so changes made to
 * the object before run executes are seen.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class UserDetailRefreshTask implements Runnable {

    private final UserDetailPresenter presenter;
    private final UserDetailInfo userInfo;

    private UserDetailRefreshTask(UserDetailPresenter presenter,
        UserDetailInfo userInfo) {
        this.presenter = presenter;
        this.userInfo = userInfo;
    }

    /** Lambda factory */
    public static Runnable create(UserDetailPresenter presenter,
        UserDetailInfo userInfo) {
        return new UserDetailRefreshTask(presenter, userInfo);
    }

    @Override
    public void run() {
        presenter.refreshUserDetail(userInfo);
    }
}
