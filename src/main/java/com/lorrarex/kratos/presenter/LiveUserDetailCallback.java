/*
 * Success callback for a user-detail request made by LiveFragmentPresenter; the result is cast to
 * UserDetailInfo, so a result of another type fails with ClassCastException, and is then handed to
 * refreshNewBanner.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class LiveUserDetailCallback implements SuccessCallback{

    private final LiveFragmentPresenter presenter;

    private LiveUserDetailCallback(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(LiveFragmentPresenter presenter) {
        return new LiveUserDetailCallback(presenter);
    }

    @Override
    public void onSuccess(Object element) {
        presenter.refreshNewBanner((UserDetailInfo) element);
    }
}
