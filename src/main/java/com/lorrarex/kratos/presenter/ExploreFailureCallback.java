package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.ExploreList;

/**
 * {@link ResponseCallback} for loading explore users.
 */
final class ExploreFailureCallback implements ResponseCallback {

    /**
     * Keeps the refresh flag so a failed explore request redraws the held users in the same mode.
     */
    private final PopularUsersPresenter presenter;
    private final boolean refresh;

    private ExploreFailureCallback(PopularUsersPresenter presenter, boolean refresh) {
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
        return new ExploreFailureCallback(presenter, refresh);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object response) {
        // Also releases the loading guard, without which no further explore page could be
        // requested.
        presenter.onExploreFailed(refresh, code, message, (ExploreList) response);
    }
}
