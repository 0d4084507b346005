/*
 * Success callback that keeps the search value a request was made with and passes it, with the
 * presenter and the loaded payload cast to List, to the static onSearchLoaded.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class FollowNamedListAction implements SuccessCallback {
    private final FollowAndFansFragmentPresenter presenter;
    /**
     * Captured at construction and passed unchanged, so the handler gets the value this particular
     * result was requested with.
     */
    private final String searchValue;

    private FollowNamedListAction(FollowAndFansFragmentPresenter presenter, String searchValue) {
        this.presenter=presenter;
        this.searchValue=searchValue;
    }

    public static SuccessCallback of(FollowAndFansFragmentPresenter presenter, String searchValue) {
        return new FollowNamedListAction(presenter, searchValue);
    }

    private static SuccessCallback create(FollowAndFansFragmentPresenter presenter, String searchValue) {
        return new FollowNamedListAction(presenter, searchValue);
    }

    @Override
    public void onSuccess(Object object) {
        FollowAndFansFragmentPresenter.onSearchLoaded(this.presenter, this.searchValue, (List) object);
    }
}
