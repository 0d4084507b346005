package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.PopularUsersResponse;

/**
 * {@link SuccessCallback} for loading popular users.
 */
final class PopularUsersRefreshSuccessCallback implements SuccessCallback {

    /**
     * The refresh flag is fixed at request time, so each response clears or appends as its request
     * intended.
     */
    private final PopularUsersPresenter presenter;
    private final boolean refresh;

    private PopularUsersRefreshSuccessCallback(PopularUsersPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    /**
     * Creates a callback providing a reference to {@code presenter}.
     *
     * @param presenter presenter
     * @return callback.
     */
    public static SuccessCallback create(PopularUsersPresenter presenter, boolean refresh) {
        return new PopularUsersRefreshSuccessCallback(presenter, refresh);
    }

    @Override
    public void onSuccess(Object response) {
        // Throws ClassCastException if the payload is not a PopularUsersResponse.
        presenter.handleUsers(refresh, (PopularUsersResponse) response);
    }
}
