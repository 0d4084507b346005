package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.ExploreList;

/**
 * {@link SuccessCallback} for loading explore users.
 */
final class ExploreSuccessCallback implements SuccessCallback {

    /**
     * The refresh flag comes from request time; handleExploreUsers uses it to clear or append.
     */
    private final PopularUsersPresenter presenter;
    private final boolean refresh;

    private ExploreSuccessCallback(PopularUsersPresenter presenter, boolean refresh) {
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
        return new ExploreSuccessCallback(presenter, refresh);
    }

    @Override
    public void onSuccess(Object response) {
        // Throws ClassCastException if the payload is not an ExploreList.
        presenter.handleExploreUsers(refresh, (ExploreList) response);
    }
}
