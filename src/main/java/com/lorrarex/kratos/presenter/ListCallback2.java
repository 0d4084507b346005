/*
 * SuccessCallback bound to one SearchFriendsByOtherWaysFragmentPresenter. On success it hands the
 * result, cast to a raw List, to that presenter's handleContactList.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class ListCallback2 implements SuccessCallback {
    /**
     * Held as a strong reference, so the presenter stays reachable for as long as this callback
     * is.
     */
    private final SearchFriendsByOtherWaysFragmentPresenter presenter;

    private ListCallback2(SearchFriendsByOtherWaysFragmentPresenter searchFriendsByOtherWaysFragmentPresenter) {
        this.presenter = searchFriendsByOtherWaysFragmentPresenter;
    }

    public static SuccessCallback create(SearchFriendsByOtherWaysFragmentPresenter searchFriendsByOtherWaysFragmentPresenter) {
        return new ListCallback2(searchFriendsByOtherWaysFragmentPresenter);
    }

    private static SuccessCallback newInstance(SearchFriendsByOtherWaysFragmentPresenter searchFriendsByOtherWaysFragmentPresenter) {
        return new ListCallback2(searchFriendsByOtherWaysFragmentPresenter);
    }

    @Override
    public void onSuccess(Object obj) {
        this.presenter.handleContactList((List) obj);
    }
}
