/*
 * Bridges a successful follow request back to the search-friend list by passing the captured
 * presenter item and the response object to the static SearchFriendItemView.onFollowSuccess.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;
import com.lorrarex.kratos.presenter.SearchFriendsByOtherWaysFragmentPresenter;

final class FollowResultCallback implements SuccessCallback {
    private final SearchFriendsByOtherWaysFragmentPresenter.Item item;

    private FollowResultCallback(SearchFriendsByOtherWaysFragmentPresenter.Item item) {
        this.item = item;
    }

    public static SuccessCallback create(SearchFriendsByOtherWaysFragmentPresenter.Item item) {
        return new FollowResultCallback(item);
    }

    private static SuccessCallback createAlternate(SearchFriendsByOtherWaysFragmentPresenter.Item item) {
        return new FollowResultCallback(item);
    }

    @Override
    public void onSuccess(Object object) {
        // The cast assumes the success payload of a follow request is a FollowResponse, and any
        // other type throws ClassCastException before onFollowSuccess runs.
        SearchFriendItemView.onFollowSuccess(item, (FollowResponse) object);
    }
}
