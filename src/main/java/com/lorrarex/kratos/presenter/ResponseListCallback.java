/*
 * SuccessCallback bound to one SearchFriendsByOtherWaysFragmentPresenter. On success it passes the
 * result, cast to a raw List, to that presenter's handleSearchResultList.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class ResponseListCallback implements SuccessCallback {
    /**
     * Strong reference set once in the constructor, so the presenter stays reachable while this
     * callback is held.
     */
    private final SearchFriendsByOtherWaysFragmentPresenter presenter;

    private ResponseListCallback(SearchFriendsByOtherWaysFragmentPresenter searchFriendsByOtherWaysFragmentPresenter) {
        this.presenter = searchFriendsByOtherWaysFragmentPresenter;
    }

    public static SuccessCallback create(SearchFriendsByOtherWaysFragmentPresenter searchFriendsByOtherWaysFragmentPresenter) {
        return new ResponseListCallback(searchFriendsByOtherWaysFragmentPresenter);
    }

    private static SuccessCallback newInstance(SearchFriendsByOtherWaysFragmentPresenter searchFriendsByOtherWaysFragmentPresenter) {
        return new ResponseListCallback(searchFriendsByOtherWaysFragmentPresenter);
    }

    @Override
    public void onSuccess(Object obj) {
        this.presenter.handleSearchResultList((List) obj);
    }
}
