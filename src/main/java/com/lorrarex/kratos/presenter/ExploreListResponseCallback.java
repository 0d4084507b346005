/*
 * Success callback for an explore-detail request. It hands the response, cast to ExploreList,
 * together with the refresh flag fixed at creation, to
 * PopularUsersPresenter2.onExploreUsersLoaded.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.ExploreList;

final class ExploreListResponseCallback
        implements SuccessCallback {
    private final PopularUsersPresenter2 presenter;
    /**
     * True when the request restarted at page 0, which tells the presenter to clear its
     * accumulated list before appending.
     */
    private final boolean refresh;

    private ExploreListResponseCallback(PopularUsersPresenter2 presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    public static SuccessCallback of(PopularUsersPresenter2 presenter, boolean refresh) {
        return new ExploreListResponseCallback(presenter, refresh);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.onExploreUsersLoaded(refresh, (ExploreList) data);
    }
}
