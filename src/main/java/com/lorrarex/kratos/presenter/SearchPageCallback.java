/*
 * SuccessCallback that carries the SearchFriendsPresenter and the reset flag of the request it
 * belongs to. On success it hands both, with the result cast to SearchResponse, to onUsersLoaded.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.SearchResponse;

final class SearchPageCallback implements SuccessCallback {
    private final SearchFriendsPresenter presenter;
    /**
     * Same value as the reset argument of loadUsers, so onUsersLoaded knows whether to clear the
     * list before appending.
     */
    private final boolean refresh;

    private SearchPageCallback(SearchFriendsPresenter searchFriendsPresenter, boolean refresh) {
        this.presenter = searchFriendsPresenter;
        this.refresh = refresh;
    }

    public static SuccessCallback create(SearchFriendsPresenter searchFriendsPresenter, boolean refresh) {
        return new SearchPageCallback(searchFriendsPresenter, refresh);
    }

    private static SuccessCallback newInstance(SearchFriendsPresenter searchFriendsPresenter, boolean refresh) {
        return new SearchPageCallback(searchFriendsPresenter, refresh);
    }

    @Override
    public void onSuccess(Object response) {
        this.presenter.onUsersLoaded(this.refresh, (SearchResponse) response);
    }
}
