/*
 * Binds a MuscleManPresenter to one searchUsers request and passes the refresh flag and the
 * SearchResponse payload back to onSearchResult on success.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.SearchResponse;

final class MuscleManSearchCallback implements SuccessCallback {

    private final MuscleManPresenter presenter;
    /**
     * Records whether this request began a fresh search. onSearchResult uses it to clear the users
     * gathered so far before adding this page.
     */
    private final boolean refresh;

    private MuscleManSearchCallback(MuscleManPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    public static SuccessCallback create(MuscleManPresenter presenter, boolean refresh) {
        return new MuscleManSearchCallback(presenter, refresh);
    }

    @Override
    public void onSuccess(Object response) {
        presenter.onSearchResult(refresh, (SearchResponse) response);
    }
}
