/*
 * Success callback for a paged popular-users request. It forwards the refresh flag captured at
 * request time and the response, cast to PopularUsersResponse, to
 * PopularUsersPresenter2.onPopularUsersLoaded, which saves the users to Realm and shows them.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.PopularUsersResponse;

final class PopularUsersResponseCallback
        implements SuccessCallback {
    private final PopularUsersPresenter2 presenter;
    /**
     * True when page was reset to -1 for this request, so the presenter replaces its list instead
     * of appending.
     */
    private final boolean refresh;

    private PopularUsersResponseCallback(PopularUsersPresenter2 presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    public static SuccessCallback of(PopularUsersPresenter2 presenter, boolean refresh) {
        return new PopularUsersResponseCallback(presenter, refresh);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.onPopularUsersLoaded(refresh, (PopularUsersResponse) data);
    }
}
