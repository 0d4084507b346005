/*
 * Failure callback for the popular-users page request built in loadUsers. It carries that
 * request's refresh flag into onPopularUsersFailed, with the response cast to
 * PopularUsersResponse.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.PopularUsersResponse;

/**
 * {@link ResponseCallback} for loading popular users.
 */
final class PopularUsersRefreshFailureCallback implements ResponseCallback {

    private final PopularUsersPresenter presenter;
    private final boolean refresh;

    private PopularUsersRefreshFailureCallback(PopularUsersPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    /**
     * Creates a callback providing a reference to {@code presenter}.
     *
     * @param presenter presenter
     * @return callback.
     */
    public static ResponseCallback create(PopularUsersPresenter presenter, boolean refresh) {
        return new PopularUsersRefreshFailureCallback(presenter, refresh);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object response) {
        // The flag must match the request: onPopularUsersFailed hands it to renderUsers, where
        // true clears the held users before falling back to the cache, and false keeps them.
        presenter.onPopularUsersFailed(refresh, code, message, (PopularUsersResponse) response);
    }
}
