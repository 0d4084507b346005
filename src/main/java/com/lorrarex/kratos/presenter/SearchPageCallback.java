package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.SearchResponse;

/**
 * Keeps the reset flag of the request it belongs to, so onUsersLoaded knows whether to clear the
 * list first.
 */
final class SearchPageCallback implements SuccessCallback {
    private final SearchFriendsPresenter presenter;
    private final boolean refresh;

    private SearchPageCallback(SearchFriendsPresenter searchFriendsPresenter, boolean z) {
        this.presenter = searchFriendsPresenter;
        this.refresh = z;
    }

    public static SuccessCallback create(SearchFriendsPresenter searchFriendsPresenter, boolean z) {
        return new SearchPageCallback(searchFriendsPresenter, z);
    }

    private static SuccessCallback newInstance(SearchFriendsPresenter searchFriendsPresenter, boolean z) {
        return new SearchPageCallback(searchFriendsPresenter, z);
    }

    @Override
    public void onSuccess(Object obj) {
        this.presenter.onUsersLoaded(this.refresh, (SearchResponse) obj);
    }
}
