/*
 * Failure callback for the paged popular-users request. It remembers whether the request was a
 * refresh and forwards the error code, message and payload, cast to PopularUsersResponse, to
 * PopularUsersPresenter2.onPopularUsersFailed, which passes a null list to showUsers and clears
 * the loading flag.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.PopularUsersResponse;

final class PopularUsersPageFailureCallback
        implements ResponseCallback {
    private final PopularUsersPresenter2 presenter;
    /**
     * Forwarded so that a failed refresh clears the accumulated list before the cached fallback is
     * shown.
     */
    private final boolean refresh;

    private PopularUsersPageFailureCallback(PopularUsersPresenter2 presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    public static ResponseCallback of(PopularUsersPresenter2 presenter, boolean refresh) {
        return new PopularUsersPageFailureCallback(presenter, refresh);
    }

    @Override
    public void onResponse(DataClient.Code errorCode, String msg, Object data) {
        presenter.onPopularUsersFailed(refresh, errorCode, msg, (PopularUsersResponse) data);
    }
}
