/*
 * Success callback for DataClient.getTopUsers that remembers whether the request was a refresh, so
 * onTopUsersLoaded knows to delete the stored rows for the rank type before saving the new page.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.TopUser;

import java.util.List;

/* package */ final class TopUserListCallback implements SuccessCallback {
    private final TopUserPresenter presenter;
    private final boolean refresh;

    private TopUserListCallback(TopUserPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    public static SuccessCallback of(TopUserPresenter presenter, boolean refresh) {
        return new TopUserListCallback(presenter, refresh);
    }

    @Override
    public void onSuccess(Object response) {
        presenter.onTopUsersLoaded(refresh, (List<TopUser>) response);
    }
}
